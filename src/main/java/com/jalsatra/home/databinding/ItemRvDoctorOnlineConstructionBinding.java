/*
 * Typed holder for one consultation-way row. It holds an icon, a title, a price group and the
 * current and original price texts. Static helpers either inflate
 * item_rv_doctor_online_construction or attach to a view already inflated from it.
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
 * 一种问诊方式：图标、名称、价格
 */
public abstract class ItemRvDoctorOnlineConstructionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.LinearLayout priceLabel;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  /**
   * Fields are stored in argument order. The Impl passes them from mapped slots 1 to 5 in the same
   * order.
   */
  protected ItemRvDoctorOnlineConstructionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvTitle, android.widget.LinearLayout priceLabel, android.widget.TextView tvPrice, android.widget.TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.priceLabel = priceLabel;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @NonNull
  public static ItemRvDoctorOnlineConstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only takes layout params
    // from it.
    return DataBindingUtil.inflate(inflater, R.layout.item_rv_doctor_online_construction, root, attachToRoot);
  }

  @NonNull
  public static ItemRvDoctorOnlineConstructionBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one. The view must be the root
    // of this layout.
    return DataBindingUtil.bind(view);
  }
}
