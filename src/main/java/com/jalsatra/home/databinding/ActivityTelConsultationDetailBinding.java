/*
 * Declares the abstract binding for the telephone consultation detail layout: the included toolbar
 * binding, a LinearLayout, a rating bar and thirteen TextViews. All are final and set once by the
 * constructor. The implementing class finds each view by id, casts it, and passes it in the
 * parameter order below.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 电话咨询详情：状态、就诊信息、医生建议、取消原因与评价
 */
public abstract class ActivityTelConsultationDetailBinding extends ViewDataBinding {
  /**
   * This is the only LinearLayout field; the implementing class fills it from the view with id
   * eval_layout.
   */
  @NonNull
  public final android.widget.LinearLayout evalLayout;

  /**
   * Typed as AndRatingBar, so the layout view passed for this field must be that class or a
   * subclass.
   */
  @NonNull
  public final com.jalsatra.common.view.AndRatingBar ratingBar;

  /**
   * This is a nested binding rather than a view; the implementing class forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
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
  public final android.widget.TextView tvDoctorAdvice;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvEvalButton;

  @NonNull
  public final android.widget.TextView tvEvalHint;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvServiceType;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvState;

  /**
   * Arguments are assigned by position, so the implementing class's cast list must follow this
   * parameter order exactly, with evalLayout first and tvState last.
   */
  protected ActivityTelConsultationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout evalLayout, com.jalsatra.common.view.AndRatingBar ratingBar, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, android.widget.TextView tvAdviceTitle, android.widget.TextView tvBirthday, android.widget.TextView tvCancelReason, android.widget.TextView tvCancelReasonTitle, android.widget.TextView tvConditionDesc, android.widget.TextView tvDoctorAdvice, android.widget.TextView tvDoctorName, android.widget.TextView tvEvalButton, android.widget.TextView tvEvalHint, android.widget.TextView tvPatientName, android.widget.TextView tvServiceType, android.widget.TextView tvSex, android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evalLayout = evalLayout;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvBirthday = tvBirthday;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelReasonTitle = tvCancelReasonTitle;
    this.tvConditionDesc = tvConditionDesc;
    this.tvDoctorAdvice = tvDoctorAdvice;
    this.tvDoctorName = tvDoctorName;
    this.tvEvalButton = tvEvalButton;
    this.tvEvalHint = tvEvalHint;
    this.tvPatientName = tvPatientName;
    this.tvServiceType = tvServiceType;
    this.tvSex = tvSex;
    this.tvState = tvState;
  }
}
