/*
 * Gives typed access to the two views of a pull-to-refresh screen, a SmartRefreshLayout and a
 * RecyclerView found under it, through final fields set once by the protected constructor.
 * FragmentPersonalBindingImpl supplies both views after locating them in the inflated root.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的：下拉刷新 + 列表（头部卡片和菜单）
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
