/*
 * Routes RecyclerView's three adapter callbacks straight to the subclass's Normal hooks and adds a
 * guarded navigation helper for item views. Holders are typed as the raw BaseViewHolder, so
 * subclasses cast them as needed.
 */
package com.jalsatra.common.base;

import android.os.Bundle;
import android.view.View;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表适配器基类：子类只提供条目数、创建和绑定
 */
public abstract class BaseRecyclerviewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract int getNormalItemCount();

    public abstract BaseViewHolder onCreateNormalViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindNormalViewHolder(@NonNull BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // No header or footer rows are added, so the row count is exactly getNormalItemCount.
        return getNormalItemCount();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateNormalViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindNormalViewHolder(holder, position);
    }

    /**
     * 只有当前页面定义了该 action、且目标不是当前页面时才跳转
     */
    public void navigation(View view, int actionId) {
        // A null bundle means the destination gets no arguments.
        navigation(view, actionId, null);
    }

    /**
     * 同 navigation(View, int)，bundle 作为目标页面的参数
     */
    public void navigation(View view, int actionId, Bundle bundle) {
        // The view must sit inside a NavHostFragment's hierarchy, or Navigation.findNavController
        // throws IllegalStateException.
        NavController navController = Navigation.findNavController(view);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            NavAction action = currentDestination.getAction(actionId);
            // An action missing on the current page, or one that points back to the current page,
            // is ignored.
            if (action != null && action.getDestinationId() != currentDestination.getId()) {
                navController.navigate(actionId, bundle);
            }
        }
    }
}
