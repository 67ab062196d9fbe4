/*
 * Holds final references to the nested common toolbar binding and the registerContain FrameLayout;
 * the concrete subclass finds both and this constructor only stores them.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of activity_register: the common toolbar and the container of the register steps.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final FrameLayout registerContain;

  /**
   * The order is toolbar, then container, matching slots 1 and 2 in the subclass.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonToolbarBinding commonToolbar, FrameLayout registerContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.registerContain = registerContain;
  }
}
