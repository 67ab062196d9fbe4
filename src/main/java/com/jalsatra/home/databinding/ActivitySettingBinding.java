/*
 * Holds one FrameLayout reference handed in through the constructor by the implementing class;
 * there are no variables or other views to bind.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of activity_setting: the container the settings fragments are loaded into.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settingFragmentContain;

  /**
   * The local field count goes straight to ViewDataBinding; the implementing class passes 0.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout settingFragmentContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingFragmentContain = settingFragmentContain;
  }
}
