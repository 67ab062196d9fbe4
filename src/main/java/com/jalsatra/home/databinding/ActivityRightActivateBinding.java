/*
 * Base binding for the rights activation container. It declares no view fields and holds only the
 * root and base state.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 权益激活页的容器
 */
public abstract class ActivityRightActivateBinding extends ViewDataBinding {
  protected ActivityRightActivateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
