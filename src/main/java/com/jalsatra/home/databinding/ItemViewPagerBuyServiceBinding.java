/*
 * Exposes two ImageViews and four TextViews of one page item as final fields, set once by a
 * subclass constructor after they are found in the inflated layout. Callers fill them directly;
 * nothing here binds data or keeps state beyond these references.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 会员卡的一页：卡面、等级名、有效期、状态、续期
 */
public abstract class ItemViewPagerBuyServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardSelect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvValidPeriod;

  /**
   * Parameters come in alphabetical field order.
   */
  protected ItemViewPagerBuyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCardSelect, ImageView ivCover, TextView tvDuration, TextView tvGradeName, TextView tvRenew, TextView tvValidPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardSelect = ivCardSelect;
    this.ivCover = ivCover;
    this.tvDuration = tvDuration;
    this.tvGradeName = tvGradeName;
    this.tvRenew = tvRenew;
    this.tvValidPeriod = tvValidPeriod;
  }
}
