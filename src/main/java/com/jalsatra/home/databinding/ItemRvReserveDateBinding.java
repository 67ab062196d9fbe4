/*
 * Holds the views of one date item: an inner ConstraintLayout layoutDate, date, weekday and time
 * TextViews, and the ivFull and ivPicked ImageViews. Parameters follow layout order, so
 * ItemRvReserveDateBindingImpl passes slots 1 to 6 straight through.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 预约时间段条目
 */
public abstract class ItemRvReserveDateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDate;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvWeekday;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.ImageView ivFull;

  @NonNull
  public final android.widget.ImageView ivPicked;

  /**
   * layoutDate is a container view, typed as ConstraintLayout; the caller's cast must match that
   * type.
   */
  protected ItemRvReserveDateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutDate, android.widget.TextView tvDate, android.widget.TextView tvWeekday, android.widget.TextView tvTime, android.widget.ImageView ivFull, android.widget.ImageView ivPicked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDate = layoutDate;
    this.tvDate = tvDate;
    this.tvWeekday = tvWeekday;
    this.tvTime = tvTime;
    this.ivFull = ivFull;
    this.ivPicked = ivPicked;
  }
}
