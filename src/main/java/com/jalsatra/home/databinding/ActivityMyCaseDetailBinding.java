/*
 * Exposes the case detail screen's views: the included toolbar binding and an image RecyclerView
 * inside the srCaseDetail SmartRefreshLayout. A subclass passes all three once to the protected
 * constructor, and they stay fixed. Toolbar views are reached through the nested binding, not
 * through a raw view.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 病历详情：标题栏 + 图片列表
 */
public abstract class ActivityMyCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srCaseDetail;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding;

  protected ActivityMyCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout srCaseDetail, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srCaseDetail = srCaseDetail;
    this.toolbarBinding = toolbarBinding;
  }
}
