/*
 * Gives typed access to item_doctor_outpatient_registration, which holds a title text and a nested
 * binding for an included item_rv_doctor_online_construction layout. inflate and bind return the
 * concrete subclass through DataBindingUtil. The included layout is exposed as its own binding
 * object, so its views are reached through rvOnlineConstruction rather than directly.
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
 * 医生详情（聊天进入）：极速咨询
 */
public abstract class ItemDoctorOutpatientRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Child binding of the included layout. This binding invalidates it and runs its pending work,
   * so callers do not drive it separately.
   */
  @NonNull
  public final com.jalsatra.home.databinding.ItemRvDoctorOnlineConstructionBinding rvOnlineConstruction;

  protected ItemDoctorOutpatientRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, com.jalsatra.home.databinding.ItemRvDoctorOnlineConstructionBinding rvOnlineConstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rvOnlineConstruction = rvOnlineConstruction;
  }

  @NonNull
  public static ItemDoctorOutpatientRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_doctor_outpatient_registration, root, attachToRoot);
  }

  @NonNull
  public static ItemDoctorOutpatientRegistrationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
