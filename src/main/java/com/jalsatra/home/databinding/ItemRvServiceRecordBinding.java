/*
 * Abstract holder for a service-record row that exposes ten views: the doctor icon, nine text
 * views for doctor name, service type, state, patient, description and time, and a plain View,
 * vLine. No data variables are declared, so every value must be written through these fields.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 服务记录列表项（列表由 BaseQuickAdapter 按 id 填写）
 */
public abstract class ItemRvServiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDoctorIcon;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvDescContent;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvPatientNameContent;

  @NonNull
  public final android.widget.TextView tvServiceType;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * It is typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final android.view.View vLine;

  /**
   * Parameters arrive in alphabetical order, not layout order. The subclass passes each one its
   * matching slot, so a new view must be added in both places.
   */
  protected ItemRvServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDoctorIcon, android.widget.TextView tvDesc, android.widget.TextView tvDescContent, android.widget.TextView tvDoctorName, android.widget.TextView tvPatientName, android.widget.TextView tvPatientNameContent, android.widget.TextView tvServiceType, android.widget.TextView tvState, android.widget.TextView tvTime, android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoctorIcon = ivDoctorIcon;
    this.tvDesc = tvDesc;
    this.tvDescContent = tvDescContent;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameContent = tvPatientNameContent;
    this.tvServiceType = tvServiceType;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }
}
