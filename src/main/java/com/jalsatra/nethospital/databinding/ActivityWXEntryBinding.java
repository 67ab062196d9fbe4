/*
 * Abstract binding type for the WX entry activity layout; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.jalsatra.nethospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWXEntryBinding extends ViewDataBinding {

  public ActivityWXEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
