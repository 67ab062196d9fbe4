/*
 * Holds the references the implementing class passes in: a CheckBox, two Buttons, two TextViews
 * and the included toolbar binding, each final and set once.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 第三方授权：授权说明、协议勾选、取消 / 同意授权
 */
public abstract class ActivityThirdAuthBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final Button authorizeButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView privacyPolicyText;

  /**
   * This is a nested binding; it rebinds only through the forwarding done by the implementing
   * class.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  @NonNull
  public final TextView userAgreementText;

  /**
   * Arguments are assigned by position, so the implementing class must pass the views in exactly
   * this order; toolbarBinding is fifth, not first.
   */
  protected ActivityThirdAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckBox, Button authorizeButton, Button cancelButton, TextView privacyPolicyText, LayoutCommonToolbarBinding toolbarBinding, TextView userAgreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.authorizeButton = authorizeButton;
    this.cancelButton = cancelButton;
    this.privacyPolicyText = privacyPolicyText;
    this.toolbarBinding = toolbarBinding;
    this.userAgreementText = userAgreementText;
  }
}
