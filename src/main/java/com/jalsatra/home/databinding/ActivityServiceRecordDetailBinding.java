/*
 * Holds the views of the service detail screen for video-consultation and phone-doctor records.
 * Besides the included toolbar, there are texts for state, service type, patient name, sex,
 * birthday, doctor, department, condition, creation time, doctor advice and cancel reason. The
 * advice and cancel sections each have a title TextView of their own, separate from their text.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 视频问诊 / 电话医生服务详情
 */
public abstract class ActivityServiceRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAdviceTitle;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvCancelReason;

  @NonNull
  public final android.widget.TextView tvCancelReasonTitle;

  @NonNull
  public final android.widget.TextView tvConditionDesc;

  @NonNull
  public final android.widget.TextView tvCreateTime;

  @NonNull
  public final android.widget.TextView tvDepartmentName;

  @NonNull
  public final android.widget.TextView tvDoctorAdvice;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvServiceType;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvState;

  /**
   * The toolbar comes first, then the texts in alphabetical order. All are TextViews, so a
   * subclass that passes them out of order still compiles but puts values in the wrong views.
   */
  protected ActivityServiceRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, android.widget.TextView tvAdviceTitle, android.widget.TextView tvBirthday, android.widget.TextView tvCancelReason, android.widget.TextView tvCancelReasonTitle, android.widget.TextView tvConditionDesc, android.widget.TextView tvCreateTime, android.widget.TextView tvDepartmentName, android.widget.TextView tvDoctorAdvice, android.widget.TextView tvDoctorName, android.widget.TextView tvPatientName, android.widget.TextView tvServiceType, android.widget.TextView tvSex, android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvBirthday = tvBirthday;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelReasonTitle = tvCancelReasonTitle;
    this.tvConditionDesc = tvConditionDesc;
    this.tvCreateTime = tvCreateTime;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDoctorAdvice = tvDoctorAdvice;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
    this.tvServiceType = tvServiceType;
    this.tvSex = tvSex;
    this.tvState = tvState;
  }
}
