/*
 * Typed holder for the add-image cell, which holds a single image view. Static helpers either
 * inflate item_rv_illness_add or attach to a view already inflated from it.
 */
package com.jalsatra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

/**
 * 添加图片
 */
public abstract class ItemRvIllnessAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  protected ItemRvIllnessAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static ItemRvIllnessAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new cell is added to root or only takes layout params from
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.item_rv_illness_add, root, attachToRoot);
  }

  @NonNull
  public static ItemRvIllnessAddBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one. The view must be the root
    // of this layout.
    return DataBindingUtil.bind(view);
  }
}
