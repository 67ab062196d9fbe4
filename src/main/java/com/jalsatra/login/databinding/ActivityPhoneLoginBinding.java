/*
 * Abstract data-binding base for the phone login screen. It has one final, non-null reference per
 * view with an id, plus the included toolbar's binding. The fields are assigned once in the
 * constructor and never change. A subclass supplies the views, and callers reach widgets through
 * these fields instead of looking them up by id.
 */
package com.jalsatra.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for activity_phone_login (phone + SMS-code login); the Impl fills the views
 * from its binding slots, in constructor order.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btGetVerifyCode;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox checkboxAgreementLogin;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final ImageView ivWxLogin;

  /**
   * Binding of the included toolbar layout rather than a View; its widgets are reached through
   * this object.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserAgreementPrivate;

  /**
   * Arguments are positional. Each one lands in the field of the same name, so a caller passing
   * views in the wrong order gets them silently swapped. _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  public ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGetVerifyCode, Button btLogin, CheckBox checkboxAgreementLogin,
      ConstraintLayout clAgreement, EditText etPhoneNumber, EditText etVerifyCode, ImageView ivPhone,
      ImageView ivPhoneLogin, ImageView ivVerifyCode, ImageView ivWxLogin,
      LayoutToolbarBinding layoutToolbar, TextView tvOtherLogin, TextView tvToast,
      TextView tvUserAgreement, TextView tvUserAgreementPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetVerifyCode = btGetVerifyCode;
    this.btLogin = btLogin;
    this.checkboxAgreementLogin = checkboxAgreementLogin;
    this.clAgreement = clAgreement;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.ivPhone = ivPhone;
    this.ivPhoneLogin = ivPhoneLogin;
    this.ivVerifyCode = ivVerifyCode;
    this.ivWxLogin = ivWxLogin;
    this.layoutToolbar = layoutToolbar;
    this.tvOtherLogin = tvOtherLogin;
    this.tvToast = tvToast;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserAgreementPrivate = tvUserAgreementPrivate;
  }
}
