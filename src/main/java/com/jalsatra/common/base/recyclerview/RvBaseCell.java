/*
 * Base cell that stores its data item in a public field and gives subclasses Navigation helpers.
 * Type, bind and create default to 0, nothing and null, so subclasses override them, and
 * releaseResource is left for subclasses to implement.
 */
package com.jalsatra.common.base.recyclerview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

public abstract class RvBaseCell<T> implements Cell {

    public T mData;

    public RvBaseCell(T data) {
        mData = data;
    }

    public void navigation(View mView, int actionId) {
        NavController navController = Navigation.findNavController(mView);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            NavAction action = currentDestination.getAction(actionId);
            // Navigates only when the current destination defines this action and the action leads
            // somewhere else. An unknown action id is ignored, and an action pointing back at the
            // current destination is skipped.
            if (action != null && action.getDestinationId() != currentDestination.getId()) {
                navController.navigate(actionId);
            }
        }
    }

    public void navigation(View mView, int actionId, Bundle bundle) {
        NavController navController = Navigation.findNavController(mView);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            NavAction action = currentDestination.getAction(actionId);
            if (action != null && action.getDestinationId() != currentDestination.getId()) {
                navController.navigate(actionId, bundle);
            }
        }
    }

    /**
     * Cells that do not override this all report type 0, so the adapter treats them as a single
     * view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RvBaseViewHolder holder, int position) {

    }

    @Override
    public RvBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
