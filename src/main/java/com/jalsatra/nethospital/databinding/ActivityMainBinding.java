/*
 * Abstract binding type for the main activity layout; it only hands its three constructor
 * arguments to ViewDataBinding and declares no views of its own.
 */
package com.jalsatra.nethospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
