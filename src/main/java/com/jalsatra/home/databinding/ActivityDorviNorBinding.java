/*
 * Abstract base binding for a layout with no id'd views or variables; it only passes construction
 * arguments to ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 私人医生导航页的容器
 */
public abstract class ActivityDorviNorBinding extends ViewDataBinding {
  protected ActivityDorviNorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
