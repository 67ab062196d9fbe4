/*
 * Declares the binding base for an order screen with an included toolbar, a pull-to-refresh list
 * and a separate FrameLayout. All four references are final and are filled once from the subclass
 * constructor.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 订单列表页（待支付、已完成）：标题栏、列表和 Fragment 容器
 */
public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout exposed to callers. Nothing in the binding puts content into it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  /**
   * Stores the four views as given. The subclass maps array slots to these parameters.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutCommonToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
