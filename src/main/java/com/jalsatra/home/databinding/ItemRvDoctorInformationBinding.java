/*
 * Typed holder for one doctor-information row, with an icon and two text views. Static helpers
 * either inflate the item_rv_doctor_information layout or attach to a view already inflated from
 * it.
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
 * 医生信息的一项
 */
public abstract class ItemRvDoctorInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvInfoType;

  @NonNull
  public final android.widget.TextView tvInfo;

  protected ItemRvDoctorInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView tvInfoType, android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvInfoType = tvInfoType;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemRvDoctorInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class for this layout. attachToRoot decides
    // whether the new view is added to root or only takes layout params from it.
    return DataBindingUtil.inflate(inflater, R.layout.item_rv_doctor_information, root, attachToRoot);
  }

  @NonNull
  public static ItemRvDoctorInformationBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view, or creates one. The view must be the root
    // of this layout.
    return DataBindingUtil.bind(view);
  }
}
