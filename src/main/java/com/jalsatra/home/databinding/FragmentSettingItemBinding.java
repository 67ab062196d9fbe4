/*
 * Stores final references to the screen's views, each assigned once in the constructor: seven
 * SettingView rows, a TextView, a Button and the included toolbar binding. The constructor only
 * assigns fields. It makes no contained-binding link for the toolbar.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.view.SettingView;

/**
 * Binding base of fragment_setting_item: the toolbar, the setting rows, the logout button and the
 * cancel-account text.
 */
public abstract class FragmentSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final SettingView aboutItem;

  @NonNull
  public final SettingView bindWxItem;

  @NonNull
  public final TextView cancelAccountText;

  @NonNull
  public final SettingView checkUpdateItem;

  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final SettingView phoneNumItem;

  @NonNull
  public final SettingView privateItem;

  @NonNull
  public final SettingView serviceItem;

  @NonNull
  public final SettingView versionItem;

  /**
   * Although public, this constructor runs only through a subclass because the class is abstract.
   * Views must be passed in the alphabetical parameter order shown here.
   */
  public FragmentSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingView aboutItem, SettingView bindWxItem, TextView cancelAccountText,
      SettingView checkUpdateItem, LayoutCommonToolbarBinding commonToolbar, Button logoutButton,
      SettingView phoneNumItem, SettingView privateItem, SettingView serviceItem,
      SettingView versionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItem = aboutItem;
    this.bindWxItem = bindWxItem;
    this.cancelAccountText = cancelAccountText;
    this.checkUpdateItem = checkUpdateItem;
    this.commonToolbar = commonToolbar;
    this.logoutButton = logoutButton;
    this.phoneNumItem = phoneNumItem;
    this.privateItem = privateItem;
    this.serviceItem = serviceItem;
    this.versionItem = versionItem;
  }
}
