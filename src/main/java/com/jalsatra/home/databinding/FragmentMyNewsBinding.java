/*
 * Declares the binding base for the messages screen: an included toolbar held as its own binding,
 * a pull-to-refresh wrapper and a list. The subclass constructor supplies all three, and they stay
 * fixed afterwards.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的消息（旧导航页面）：标题栏 + 下拉刷新列表
 */
public abstract class FragmentMyNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  /**
   * Assigns the fields in argument order. Which mapped view fills each one is left to the
   * subclass.
   */
  protected FragmentMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutCommonToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
