/*
 * Holds just the included toolbar binding, passed in by the implementing class and fixed for the
 * binding's life; there are no other views.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 进行中订单：标题栏
 */
public abstract class ActivityUnFinishedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  protected ActivityUnFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }
}
