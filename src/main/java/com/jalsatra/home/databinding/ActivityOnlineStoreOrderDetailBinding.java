/*
 * Holds final references to the views of an order detail screen: goods image, title, price and
 * count texts, amount, freight and paid texts, the order number with a copy text, service store,
 * state, order, payment and receipt times, transaction number, payment method, a delivery block
 * with its divider line, and the nested toolbar binding. The concrete subclass finds each view and
 * passes it in. This constructor only stores them, and no field is reassigned afterwards.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 商城订单详情
 */
public abstract class ActivityOnlineStoreOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llDelivery;

  /**
   * A nested binding rather than a view; the subclass hands it over from slot 1.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAmountContent;

  @NonNull
  public final TextView tvConsigneeContent;

  @NonNull
  public final TextView tvCopy;

  /**
   * From here on several fields come in pairs, a plain one and a matching Content one, and each
   * member of a pair is its own view.
   */
  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightContent;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOrderNoContent;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeContent;

  @NonNull
  public final TextView tvPaidContent;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodContent;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPaymentTimeContent;

  @NonNull
  public final TextView tvReceiptTime;

  @NonNull
  public final TextView tvReceiptTimeContent;

  @NonNull
  public final TextView tvServiceStoreContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTransactionNumber;

  @NonNull
  public final TextView tvTransactionNumberContent;

  /**
   * A plain View, not a TextView, so only View methods are reachable through it.
   */
  @NonNull
  public final View vDeliveryLine;

  /**
   * Twenty-seven parameters in alphabetical name order, which the subclass's super call must
   * follow position by position; swapping two TextViews still compiles, so a mismatch would only
   * show as text landing in the wrong view.
   */
  protected ActivityOnlineStoreOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoods, LinearLayout llDelivery, LayoutCommonToolbarBinding toolbarBinding, TextView tvAddressContent, TextView tvAmountContent, TextView tvConsigneeContent, TextView tvCopy, TextView tvFreight, TextView tvFreightContent, TextView tvGoodsCount, TextView tvGoodsPrice, TextView tvGoodsTitle, TextView tvOrderNoContent, TextView tvOrderTime, TextView tvOrderTimeContent, TextView tvPaidContent, TextView tvPaymentMethod, TextView tvPaymentMethodContent, TextView tvPaymentTime, TextView tvPaymentTimeContent, TextView tvReceiptTime, TextView tvReceiptTimeContent, TextView tvServiceStoreContent, TextView tvState, TextView tvTransactionNumber, TextView tvTransactionNumberContent, View vDeliveryLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.llDelivery = llDelivery;
    this.toolbarBinding = toolbarBinding;
    this.tvAddressContent = tvAddressContent;
    this.tvAmountContent = tvAmountContent;
    this.tvConsigneeContent = tvConsigneeContent;
    this.tvCopy = tvCopy;
    this.tvFreight = tvFreight;
    this.tvFreightContent = tvFreightContent;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOrderNoContent = tvOrderNoContent;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeContent = tvOrderTimeContent;
    this.tvPaidContent = tvPaidContent;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodContent = tvPaymentMethodContent;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentTimeContent = tvPaymentTimeContent;
    this.tvReceiptTime = tvReceiptTime;
    this.tvReceiptTimeContent = tvReceiptTimeContent;
    this.tvServiceStoreContent = tvServiceStoreContent;
    this.tvState = tvState;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvTransactionNumberContent = tvTransactionNumberContent;
    this.vDeliveryLine = vDeliveryLine;
  }
}
