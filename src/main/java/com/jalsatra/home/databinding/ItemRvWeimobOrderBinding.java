/*
 * Exposes the eight views of one order row, an ImageView and seven TextViews, as final fields. A
 * subclass constructor sets them once, after they are found in the inflated layout. Callers set
 * images and text themselves; nothing here binds data, observes fields or keeps state beyond these
 * references.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 商城订单列表项
 */
public abstract class ItemRvWeimobOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Parameters follow alphabetical field names, which differ from the slot order the subclass
   * works from.
   */
  protected ItemRvWeimobOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOrderIcon, TextView tvActualPayment, TextView tvOrderCount, TextView tvOrderStatus, TextView tvOrderTime, TextView tvProductName, TextView tvTotalCount, TextView tvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderIcon = ivOrderIcon;
    this.tvActualPayment = tvActualPayment;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvProductName = tvProductName;
    this.tvTotalCount = tvTotalCount;
    this.tvUnitPrice = tvUnitPrice;
  }
}
