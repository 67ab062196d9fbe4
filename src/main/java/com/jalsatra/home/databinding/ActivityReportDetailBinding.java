/*
 * Holds the two views of the report detail screen: the included toolbar binding and the
 * wbContainer frame. The Impl fills them from slots 1 and 2.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 报告详情：标题栏 + 网页容器
 */
public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final android.widget.FrameLayout wbContainer;

  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, android.widget.FrameLayout wbContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.wbContainer = wbContainer;
  }
}
