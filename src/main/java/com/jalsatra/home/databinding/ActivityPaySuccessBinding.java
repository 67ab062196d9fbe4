/*
 * Holds typed references to a pay-success screen's views: a TextView used as the begin-use
 * control, an image, the included toolbar binding and two text views for the success and thanks
 * messages. The constructor hands the component, root and watched-field count to ViewDataBinding
 * and keeps each view in a final field.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBeginUse;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final TextView paySuccessText;

  @NonNull
  public final TextView payThankText;

  public ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBeginUse, ImageView ivPay, LayoutCommonToolbarBinding toolbar,
      TextView paySuccessText, TextView payThankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBeginUse = btBeginUse;
    this.ivPay = ivPay;
    this.toolbar = toolbar;
    this.paySuccessText = paySuccessText;
    this.payThankText = payThankText;
  }
}
