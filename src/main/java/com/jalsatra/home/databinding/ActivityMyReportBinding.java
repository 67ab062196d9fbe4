/*
 * Holds final references to a screen's refresh layout, its rvReport RecyclerView and the nested
 * toolbar binding; the concrete subclass locates them and this constructor only stores them.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的报告：标题栏 + 下拉刷新列表
 */
public abstract class ActivityMyReportBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReport;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  /**
   * The parameter order is refresh layout, list, toolbar, and the subclass must follow it even
   * though those come from slots 2, 3 and 1.
   */
  protected ActivityMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvReport, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvReport = rvReport;
    this.toolbar = toolbar;
  }
}
