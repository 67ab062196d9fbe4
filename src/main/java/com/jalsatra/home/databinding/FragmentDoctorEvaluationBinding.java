/*
 * Holds the doctor evaluation list screen's views: the included toolbar binding, a
 * SmartRefreshLayout and a RecyclerView. The constructor stores each once.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 医生评价列表（旧导航页面）：标题栏 + 下拉刷新列表
 */
public abstract class FragmentDoctorEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentDoctorEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbar is linked as a child binding here in the base constructor rather than in a
    // subclass.
    setContainedBinding(this.toolbar);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
