/*
 * Declares the binding base for a screen made of an included toolbar, a pull-to-refresh container
 * and the list inside it. The three final fields are set once by the subclass constructor and are
 * never reassigned afterwards.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的就诊记录（导航图旧页面）：标题栏 + 下拉刷新列表
 */
public abstract class FragmentMyIllnessRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  /**
   * Stores the arguments in the order given. The subclass decides which mapped view fills each
   * field.
   */
  protected FragmentMyIllnessRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
