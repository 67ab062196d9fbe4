/*
 * Base class for paged RecyclerView adapters. It passes view holder creation and binding to two
 * abstract hooks, and it adds guarded navigation that starts from an item view. Subclasses supply
 * a DiffUtil item callback, which PagedListAdapter uses to diff each new page list against the old
 * one. Both navigation overloads find the NavController from the given view and do nothing when
 * there is no current destination.
 */
package com.jalsatra.common.paging;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsPagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {
    public AbsPagedListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    // Navigates only if the action exists and does not lead back to the current destination
    public void navigation(View view, int res) {
        NavController nav = Navigation.findNavController(view);
        NavDestination currentDestination = nav.getCurrentDestination();
        // getCurrentDestination returns null while no graph is set, so returning here keeps
        // getAction from being called on null.
        if (currentDestination == null) {
            return;
        }
        NavAction action = currentDestination.getAction(res);
        // Both checks must pass: an unknown res gives a null action, and an action whose target id
        // equals the current id is skipped.
        if (action != null && action.getDestinationId() != currentDestination.getId()) {
            nav.navigate(res);
        }
    }

    public abstract void onBindNormalViewHolder(VH vh, int position);

    public abstract VH onCreateNormalViewHolder(ViewGroup viewGroup, int viewType);

    /**
     * Forwards unchanged, so subclasses implement only the Normal hooks; position indexes the
     * adapter's current PagedList.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindNormalViewHolder(holder, position);
    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateNormalViewHolder(parent, viewType);
    }

    /**
     * Same guards as the overload above, but the bundle is handed to navigate as the destination's
     * arguments.
     */
    public void navigation(View view, int res, Bundle bundle) {
        NavController nav = Navigation.findNavController(view);
        NavDestination currentDestination = nav.getCurrentDestination();
        if (currentDestination == null) {
            return;
        }
        NavAction action = currentDestination.getAction(res);
        if (action != null && action.getDestinationId() != currentDestination.getId()) {
            nav.navigate(res, bundle);
        }
    }
}
