/*
 * Declares the binding base for a layout that exposes no named views, so a subclass passes only
 * the component, the root view and the observed-field count to ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 会员权益（空页）
 */
public abstract class FragmentMemberRightBinding extends ViewDataBinding {
  protected FragmentMemberRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
