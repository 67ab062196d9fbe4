/*
 * Holds final, typed references to a screen's included toolbar binding, a SmartRefreshLayout and a
 * RecyclerView, so callers need no view lookups; the concrete subclass finds each one and this
 * constructor only stores it.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的处方：标题栏 + 下拉刷新列表
 */
public abstract class ActivityMyPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding;

  protected ActivityMyPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
