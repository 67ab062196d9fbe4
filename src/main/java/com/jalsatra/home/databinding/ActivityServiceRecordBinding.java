/*
 * Holds the views of the service record list screen. These are two filter rows (service type and
 * patient), each a LinearLayout with an arrow image, the tvAll text, a SmartRefreshLayout, the
 * rvServiceRecord list, and the included toolbar binding. The Impl fills every field once from its
 * mapped slots.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 服务记录：标题栏、服务类型与就诊人筛选、下拉刷新列表
 */
public abstract class ActivityServiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPatientArrow;

  @NonNull
  public final android.widget.ImageView ivServiceTypeArrow;

  @NonNull
  public final android.widget.LinearLayout llPatient;

  @NonNull
  public final android.widget.LinearLayout llServiceType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvServiceRecord;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout serviceRecordRefreshLayout;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAll;

  /**
   * Parameters are in alphabetical order, not the layout order that sets the Impl's slot numbers.
   * The Impl's casts, such as bindings[6] for ivPatientArrow, must stay matched by position.
   */
  protected ActivityServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPatientArrow, android.widget.ImageView ivServiceTypeArrow, android.widget.LinearLayout llPatient, android.widget.LinearLayout llServiceType, androidx.recyclerview.widget.RecyclerView rvServiceRecord, com.scwang.smart.refresh.layout.SmartRefreshLayout serviceRecordRefreshLayout, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, android.widget.TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPatientArrow = ivPatientArrow;
    this.ivServiceTypeArrow = ivServiceTypeArrow;
    this.llPatient = llPatient;
    this.llServiceType = llServiceType;
    this.rvServiceRecord = rvServiceRecord;
    this.serviceRecordRefreshLayout = serviceRecordRefreshLayout;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
  }
}
