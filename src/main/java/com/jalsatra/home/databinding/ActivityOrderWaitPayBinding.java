/*
 * Holds a screen's nested toolbar binding and, unlike the other base classes here, links it as a
 * contained binding inside its own constructor, so every subclass gets that link without making it
 * again.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 待支付订单：标题栏
 */
public abstract class ActivityOrderWaitPayBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding includToolbar;

  protected ActivityOrderWaitPayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding includToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includToolbar = includToolbar;
    setContainedBinding(this.includToolbar);
  }
}
