/*
 * Holds the views of a family-member screen: a button, an included toolbar binding, a RecyclerView
 * and a SmartRefreshLayout. A subclass supplies them to the constructor, which passes the binding
 * setup to ViewDataBinding and then stores each view once.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order here differs from the field order; _localFieldCount passes through
   * unchanged to ViewDataBinding.
   */
  public ActivityFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LayoutCommonToolbarBinding toolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
