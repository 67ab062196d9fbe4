/*
 * Typed holder for one illness-image cell. It holds the picture view and a delete icon. Static
 * helpers either inflate item_rv_illness_img or attach to a view already inflated from it.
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
 * 一张病情图片
 */
public abstract class ItemRvIllnessImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIllness;

  @NonNull
  public final android.widget.ImageView ivDelete;

  protected ItemRvIllnessImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIllness, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIllness = ivIllness;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static ItemRvIllnessImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new cell is added to root or only takes layout params from
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.item_rv_illness_img, root, attachToRoot);
  }

  @NonNull
  public static ItemRvIllnessImgBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one. The view must be the root
    // of item_rv_illness_img.
    return DataBindingUtil.bind(view);
  }
}
