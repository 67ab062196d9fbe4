/*
 * Exposes three TextViews of one page item as final fields, set once by a subclass constructor
 * after they are found in the inflated layout; callers set their text directly since nothing here
 * binds data.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 权益介绍的一页：名称、展示名、详细说明
 */
public abstract class ItemVpRightIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightDetailText;

  @NonNull
  public final TextView rightDispNameText;

  @NonNull
  public final TextView rightNameText;

  protected ItemVpRightIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rightDetailText, TextView rightDispNameText, TextView rightNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDetailText = rightDetailText;
    this.rightDispNameText = rightDispNameText;
    this.rightNameText = rightNameText;
  }
}
