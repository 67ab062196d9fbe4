/*
 * Typed handles for the contact dialog: three TextView actions and a separating View, passed in
 * once by the concrete subclass.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 联系客服：在线客服、电话客服、取消
 */
public abstract class DialogContactServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Typed as a plain View, so only generic View properties are available through it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView onlineButton;

  protected DialogContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callButton, TextView cancelButton, View lineView, TextView onlineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.cancelButton = cancelButton;
    this.lineView = lineView;
    this.onlineButton = onlineButton;
  }
}
