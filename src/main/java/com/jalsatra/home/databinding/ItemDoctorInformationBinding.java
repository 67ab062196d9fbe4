/*
 * Abstract binding for the doctor information block, which holds a single RecyclerView. Its static
 * helpers create or attach the concrete binding through DataBindingUtil.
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
 * 医生详情：擅长、简介、医院
 */
public abstract class ItemDoctorInformationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemDoctorInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the binding class DataBindingUtil has registered for item_doctor_information; root and
   * attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemDoctorInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_doctor_information, root, attachToRoot);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  @NonNull
  public static ItemDoctorInformationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
