/*
 * A holder with two bindView entry points: by default the form with a position falls through to
 * the data-only form. It also carries the same guarded navigation helper as the adapter.
 */
package com.jalsatra.common.base;

import android.os.Bundle;
import android.view.View;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表 ViewHolder 基类：子类按需覆写 bindView(data) 或 bindView(data, position)
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Empty by default, so a holder that overrides neither form leaves its views unchanged.
     */
    public void bindView(T data) {
    }

    public void bindView(T data, int position) {
        // A subclass that overrides only bindView(T) is still reached when an adapter calls this
        // form.
        bindView(data);
    }

    /**
     * 只有当前页面定义了该 action、且目标不是当前页面时才跳转
     */
    public void navigation(View view, int actionId) {
        navigation(view, actionId, null);
    }

    /**
     * 同 navigation(View, int)，bundle 作为目标页面的参数
     */
    public void navigation(View view, int actionId, Bundle bundle) {
        // The view must be attached under a NavHostFragment, or findNavController throws
        // IllegalStateException.
        NavController navController = Navigation.findNavController(view);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            NavAction action = currentDestination.getAction(actionId);
            if (action != null && action.getDestinationId() != currentDestination.getId()) {
                navController.navigate(actionId, bundle);
            }
        }
    }
}
