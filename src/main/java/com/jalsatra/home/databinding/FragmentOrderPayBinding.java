/*
 * Declares the binding base for the payment screen: an included toolbar and two texts, one for the
 * order number and one for the payment time limit, all set once through the constructor.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 订单支付：订单号、支付倒计时
 */
public abstract class FragmentOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView payTimeoutText;

  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  /**
   * Stores the two texts and the toolbar binding in argument order. The subclass picks their
   * slots.
   */
  protected FragmentOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderNumberText, TextView payTimeoutText, LayoutCommonToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNumberText = orderNumberText;
    this.payTimeoutText = payTimeoutText;
    this.toolbarBinding = toolbarBinding;
  }
}
