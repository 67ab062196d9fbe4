/*
 * Declares the binding base for the order detail screen with an included toolbar, a
 * pull-to-refresh container and 23 more views. Among them are a status text, a countdown text, an
 * avatar, product, department and doctor texts, label-and-value text pairs for appointment, pay
 * time, pay amount and refund, and two action texts. All 25 references are final and are set in
 * one constructor call from the subclass.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 订单详情
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button, so click handling is whatever callers attach to a TextView.
   */
  @NonNull
  public final TextView btnConsult;

  /**
   * Also a TextView. It pairs with btnConsult as the second action at the bottom of the list of
   * mapped views.
   */
  @NonNull
  public final TextView btnPay;

  /**
   * A LinearLayout that groups the doctor, patient and description views, so callers can switch
   * the group as one view.
   */
  @NonNull
  public final LinearLayout detailModeLayout;

  /**
   * Typed only as View, so only generic View operations such as visibility apply to it.
   */
  @NonNull
  public final View detailModeLine;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  /**
   * The label half of a pair. tvAppointmentTime holds the value, so callers can change the label
   * and value together.
   */
  @NonNull
  public final TextView tvAppointmentLabel;

  @NonNull
  public final TextView tvAppointmentTime;

  /**
   * A plain TextView. Any timer text must be written into it by the caller; this binding sets
   * nothing.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPayAmount;

  /**
   * The label half of a pair with tvPayAmount, like tvPayTimeLabel with tvPayTime and
   * tvRefundLabel with tvRefundInfo.
   */
  @NonNull
  public final TextView tvPayAmountLabel;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRefundLabel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes 25 views in alphabetical field order and assigns each to the field of the same name. The
   * subclass chooses which slot feeds each parameter.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConsult, TextView btnPay, LinearLayout detailModeLayout, View detailModeLine, ImageView ivAvatar, SmartRefreshLayout refreshLayout, LayoutCommonToolbarBinding toolbarBinding, TextView tvAppointmentLabel, TextView tvAppointmentTime, TextView tvCountDown, TextView tvCreateTime, TextView tvDept, TextView tvDescription, TextView tvDoctorName, TextView tvOrderNo, TextView tvPatientName, TextView tvPayAmount, TextView tvPayAmountLabel, TextView tvPayTime, TextView tvPayTimeLabel, TextView tvProductName, TextView tvProductPrice, TextView tvRefundInfo, TextView tvRefundLabel, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsult = btnConsult;
    this.btnPay = btnPay;
    this.detailModeLayout = detailModeLayout;
    this.detailModeLine = detailModeLine;
    this.ivAvatar = ivAvatar;
    this.refreshLayout = refreshLayout;
    this.toolbarBinding = toolbarBinding;
    this.tvAppointmentLabel = tvAppointmentLabel;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCountDown = tvCountDown;
    this.tvCreateTime = tvCreateTime;
    this.tvDept = tvDept;
    this.tvDescription = tvDescription;
    this.tvDoctorName = tvDoctorName;
    this.tvOrderNo = tvOrderNo;
    this.tvPatientName = tvPatientName;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountLabel = tvPayAmountLabel;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeLabel = tvPayTimeLabel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundLabel = tvRefundLabel;
    this.tvStatus = tvStatus;
  }
}
