/*
 * Declares typed references for a layout holding two ConstraintLayouts and two included layouts:
 * an error view binding from the common module and the shared toolbar binding. The constructor
 * only stores them and passes the binding component, root view and local field count on to
 * ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.databinding.BaseLayoutErrorBinding;

public abstract class ActivityBuyRightsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout buyRightsLayout;

  @NonNull
  public final BaseLayoutErrorBinding errorLayout;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  public ActivityBuyRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout buyRightsLayout,
      BaseLayoutErrorBinding errorLayout, LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.buyRightsLayout = buyRightsLayout;
    this.errorLayout = errorLayout;
    this.toolbar = toolbar;
  }
}
