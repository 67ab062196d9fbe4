/*
 * Gives typed, final access to the order confirmation and payment screen's views. These are the
 * included toolbar binding, a state row with a countdown, and a doctor block (department, doctor,
 * patient and reservation time). They also include the order number, product name and price, the
 * order total, a payment method check box and a pay button. inflate and bind go through
 * DataBindingUtil, which returns the concrete subclass registered for the layout. Callers receive
 * this abstract type and never construct it directly.
 */
package com.jalsatra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

/**
 * 确认订单并支付
 */
public abstract class FragmentConfirmPaymentBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final android.widget.LinearLayout stateLayout;

  @NonNull
  public final android.widget.TextView countDownText;

  @NonNull
  public final android.widget.LinearLayout doctorInfoLayout;

  @NonNull
  public final android.widget.TextView deptText;

  @NonNull
  public final android.widget.TextView doctorNameText;

  @NonNull
  public final android.widget.TextView patientNameText;

  @NonNull
  public final android.widget.TextView reserveTimeLabel;

  @NonNull
  public final android.widget.TextView reserveTimeText;

  @NonNull
  public final android.widget.TextView orderNumberText;

  @NonNull
  public final android.widget.TextView productNameText;

  @NonNull
  public final android.widget.TextView productPriceText;

  @NonNull
  public final android.widget.TextView orderPriceText;

  /**
   * The view id for this field in the layout is cb_pay_wechat; the field name does not repeat the
   * id.
   */
  @NonNull
  public final android.widget.CheckBox payMethodCheck;

  @NonNull
  public final android.widget.TextView payButton;

  /**
   * Each argument is stored once. The subclass casts slot n into the n-th view parameter, so this
   * order must match its slot table.
   */
  protected FragmentConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, android.widget.LinearLayout stateLayout, android.widget.TextView countDownText, android.widget.LinearLayout doctorInfoLayout, android.widget.TextView deptText, android.widget.TextView doctorNameText, android.widget.TextView patientNameText, android.widget.TextView reserveTimeLabel, android.widget.TextView reserveTimeText, android.widget.TextView orderNumberText, android.widget.TextView productNameText, android.widget.TextView productPriceText, android.widget.TextView orderPriceText, android.widget.CheckBox payMethodCheck, android.widget.TextView payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.stateLayout = stateLayout;
    this.countDownText = countDownText;
    this.doctorInfoLayout = doctorInfoLayout;
    this.deptText = deptText;
    this.doctorNameText = doctorNameText;
    this.patientNameText = patientNameText;
    this.reserveTimeLabel = reserveTimeLabel;
    this.reserveTimeText = reserveTimeText;
    this.orderNumberText = orderNumberText;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
    this.orderPriceText = orderPriceText;
    this.payMethodCheck = payMethodCheck;
    this.payButton = payButton;
  }

  @NonNull
  public static FragmentConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_confirm_payment. With attachToRoot true the view is added to root; with
    // false, root only supplies layout parameters and may be null.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_payment, root, attachToRoot);
  }

  @NonNull
  public static FragmentConfirmPaymentBinding bind(@NonNull View view) {
    // The view must come from fragment_confirm_payment for the returned binding to be of this
    // type.
    return DataBindingUtil.bind(view);
  }
}
