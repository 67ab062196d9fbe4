/*
 * Exposes the eleven views of an order row as public final fields: three clickable TextViews with
 * a bt prefix, one ImageView, and seven TextViews for time, status, doctor, type, price, count and
 * unpaid hint. The protected constructor only stores what the subclass passes, so the argument
 * order there must follow this parameter list exactly.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 订单列表项
 */
public abstract class ItemRvMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBtPay;

  @NonNull
  public final TextView btBtVisit;

  @NonNull
  public final TextView btBuyAgain;

  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderDoctorName;

  @NonNull
  public final TextView tvOrderNotPayHint;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Ordered alphabetically by field name rather than by layout position; ItemRvMyOrderBindingImpl
   * picks the matching slot for each, e.g. btBtPay takes slot 11.
   */
  protected ItemRvMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btBtPay, TextView btBtVisit, TextView btBuyAgain, ImageView ivOrderIcon, TextView tvOrderCount, TextView tvOrderDoctorName, TextView tvOrderNotPayHint, TextView tvOrderPrice, TextView tvOrderStatus, TextView tvOrderTime, TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBtPay = btBtPay;
    this.btBtVisit = btBtVisit;
    this.btBuyAgain = btBuyAgain;
    this.ivOrderIcon = ivOrderIcon;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderDoctorName = tvOrderDoctorName;
    this.tvOrderNotPayHint = tvOrderNotPayHint;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }
}
