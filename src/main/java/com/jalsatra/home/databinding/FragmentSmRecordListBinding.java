/*
 * Holds the typed references for the record list layout: the included toolbar binding, the refresh
 * container and the list inside it. The fields are final and are assigned once in the constructor
 * from values the subclass extracts from its slot array.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentSmRecordListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordListView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the other
     * arguments are stored without checks.
     */
    public FragmentSmRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding,
        androidx.recyclerview.widget.RecyclerView recordListView,
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.recordListView = recordListView;
        this.refreshLayout = refreshLayout;
    }

}
