/*
 * Holds final references to an activation form's views: the activate button, the code EditText, a
 * secondary TextView and the included toolbar binding. The protected constructor only stores them.
 * FragmentRightActivateBindingImpl registers the toolbar as a contained binding after calling
 * super.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 权益激活：输入激活码、激活、暂不激活
 */
public abstract class FragmentRightActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button activateButton;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final LayoutCommonToolbarBinding layoutCommonToolbar;

  @NonNull
  public final TextView textTertiary;

  protected FragmentRightActivateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button activateButton, EditText inputEditText, LayoutCommonToolbarBinding layoutCommonToolbar, TextView textTertiary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.inputEditText = inputEditText;
    this.layoutCommonToolbar = layoutCommonToolbar;
    this.textTertiary = textTertiary;
  }
}
