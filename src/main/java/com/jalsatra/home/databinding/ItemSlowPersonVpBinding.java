/*
 * Exposes a single ImageView as a final field, set once by a subclass constructor after it is
 * found in the inflated layout; callers set the image themselves.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 慢病管理成员翻页的一页：头像
 */
public abstract class ItemSlowPersonVpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSlowItem;

  protected ItemSlowPersonVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSlowItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlowItem = ivSlowItem;
  }
}
