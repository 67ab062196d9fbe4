/*
 * Abstract data-binding base for the login choices layout. It holds one final reference per view
 * with an id, set once in the constructor. Instances come from the static inflate and bind
 * helpers. The two-argument inflate and bind overloads use DataBindingUtil's default component,
 * and all inflate paths end in ViewDataBinding.inflateInternal with this layout id.
 */
package com.jalsatra.nethospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.nethospital.R;

/**
 * Data binding base for layout_onekey_login (the login choices page); the views are set once, in
 * constructor order.
 */
public abstract class LayoutOnekeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLoginOther;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final TextView tvCmCertification;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvWelcomeLogin;

  /**
   * Arguments are positional and map to the same-named fields, so their order must match the field
   * list.
   */
  public LayoutOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLoginOther, ImageView ivWxLogin, TextView tvCmCertification, TextView tvOtherLogin,
      TextView tvWelcomeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginOther = btLoginOther;
    this.ivWxLogin = ivWxLogin;
    this.tvCmCertification = tvCmCertification;
    this.tvOtherLogin = tvOtherLogin;
    this.tvWelcomeLogin = tvWelcomeLogin;
  }

  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // MainActivity uses this overload with attachToRoot true, so the inflated view is added to the
    // given root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOnekeyLoginBinding>inflateInternal(inflater, R.layout.layout_onekey_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the root is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LayoutOnekeyLoginBinding>inflateInternal(inflater, R.layout.layout_onekey_login, null, false, component);
  }

  public static LayoutOnekeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnekeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the data-binding mapper checks the view's layout tag for this
    // layout.
    return (LayoutOnekeyLoginBinding)bind(component, view, R.layout.layout_onekey_login);
  }
}
