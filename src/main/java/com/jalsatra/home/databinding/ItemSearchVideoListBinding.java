/*
 * Exposes the ImageView and four TextViews of a list item as final fields, set once by a subclass
 * constructor after they are found in the inflated layout; callers fill them directly since
 * nothing here binds data.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 搜索首页的视频结果一项
 */
public abstract class ItemSearchVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters take alphabetical field order.
   */
  protected ItemSearchVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvDuration, TextView tvSpeaker, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDuration = tvDuration;
    this.tvSpeaker = tvSpeaker;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }
}
