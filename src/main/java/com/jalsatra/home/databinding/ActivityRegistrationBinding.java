/*
 * Holds direct references to every view of the assisted-registration detail screen, so the
 * screen's code can fill in the patient, request, target and final-appointment texts without
 * looking views up by id. ActivityRegistrationBindingImpl finds the views once and passes them to
 * the protected constructor in a fixed order. The fields never change after that. No bound
 * variables are declared, so every text is set from outside through these fields.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 挂号小秘书 / 协助挂号详情
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  /**
   * Label above tvFailReason; the Impl maps fail_reason_title and tv_fail_reason to the adjacent
   * slots 22 and 23.
   */
  @NonNull
  public final android.widget.TextView failReasonTitle;

  /**
   * Layout that comes just before the final-result texts (slots 17 to 21) in the view order; the
   * Impl maps result_layout to slot 16.
   */
  @NonNull
  public final android.widget.LinearLayout resultLayout;

  /**
   * The included common toolbar, held as its own binding rather than a plain view, so the Impl can
   * invalidate and execute it along with this one.
   */
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding titleBar;

  @NonNull
  public final android.widget.TextView tvConditionDesc;

  @NonNull
  public final android.widget.TextView tvDemand;

  @NonNull
  public final android.widget.TextView tvDoctorLevel;

  @NonNull
  public final android.widget.TextView tvFailReason;

  @NonNull
  public final android.widget.TextView tvFinalApptTime;

  @NonNull
  public final android.widget.TextView tvFinalDepartment;

  @NonNull
  public final android.widget.TextView tvFinalHospital;

  @NonNull
  public final android.widget.TextView tvMcNo;

  @NonNull
  public final android.widget.TextView tvMicNo;

  @NonNull
  public final android.widget.TextView tvPatientIdNo;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvPatientPhone;

  @NonNull
  public final android.widget.TextView tvReimburseType;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTakeTime;

  @NonNull
  public final android.widget.TextView tvTargetApptTime;

  @NonNull
  public final android.widget.TextView tvTargetCity;

  @NonNull
  public final android.widget.TextView tvTargetDepartment;

  @NonNull
  public final android.widget.TextView tvTargetDoctorLevel;

  @NonNull
  public final android.widget.TextView tvTargetHospital;

  /**
   * Views follow the three base arguments in field order. The Impl passes them by index from its
   * mapped bindings array, so adding or reordering a parameter means changing that call to match.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView failReasonTitle, android.widget.LinearLayout resultLayout, com.jalsatra.home.databinding.LayoutCommonToolbarBinding titleBar, android.widget.TextView tvConditionDesc, android.widget.TextView tvDemand, android.widget.TextView tvDoctorLevel, android.widget.TextView tvFailReason, android.widget.TextView tvFinalApptTime, android.widget.TextView tvFinalDepartment, android.widget.TextView tvFinalHospital, android.widget.TextView tvMcNo, android.widget.TextView tvMicNo, android.widget.TextView tvPatientIdNo, android.widget.TextView tvPatientName, android.widget.TextView tvPatientPhone, android.widget.TextView tvReimburseType, android.widget.TextView tvStatus, android.widget.TextView tvTakeTime, android.widget.TextView tvTargetApptTime, android.widget.TextView tvTargetCity, android.widget.TextView tvTargetDepartment, android.widget.TextView tvTargetDoctorLevel, android.widget.TextView tvTargetHospital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failReasonTitle = failReasonTitle;
    this.resultLayout = resultLayout;
    this.titleBar = titleBar;
    this.tvConditionDesc = tvConditionDesc;
    this.tvDemand = tvDemand;
    this.tvDoctorLevel = tvDoctorLevel;
    this.tvFailReason = tvFailReason;
    this.tvFinalApptTime = tvFinalApptTime;
    this.tvFinalDepartment = tvFinalDepartment;
    this.tvFinalHospital = tvFinalHospital;
    this.tvMcNo = tvMcNo;
    this.tvMicNo = tvMicNo;
    this.tvPatientIdNo = tvPatientIdNo;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
    this.tvReimburseType = tvReimburseType;
    this.tvStatus = tvStatus;
    this.tvTakeTime = tvTakeTime;
    this.tvTargetApptTime = tvTargetApptTime;
    this.tvTargetCity = tvTargetCity;
    this.tvTargetDepartment = tvTargetDepartment;
    this.tvTargetDoctorLevel = tvTargetDoctorLevel;
    this.tvTargetHospital = tvTargetHospital;
  }
}
