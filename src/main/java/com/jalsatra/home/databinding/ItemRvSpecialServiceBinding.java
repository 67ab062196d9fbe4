/*
 * Exposes the ImageView and TextView of one grid item as final fields, set once by a subclass
 * constructor; callers set the icon and label directly because nothing here binds data.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 特色服务宫格的一项
 */
public abstract class ItemRvSpecialServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSpecialType;

  @NonNull
  public final TextView tvSpecialType;

  protected ItemRvSpecialServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSpecialType, TextView tvSpecialType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpecialType = ivSpecialType;
    this.tvSpecialType = tvSpecialType;
  }
}
