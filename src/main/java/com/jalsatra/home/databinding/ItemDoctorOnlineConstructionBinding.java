/*
 * Gives typed access to the item_doctor_online_construction layout, which holds a title text and a
 * RecyclerView. The static inflate and bind entry points go through DataBindingUtil.
 * DataBindingUtil returns the concrete subclass built for this layout, so callers see only this
 * abstract type and its two view fields.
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
 * 医生详情：在线问诊方式
 */
public abstract class ItemDoctorOnlineConstructionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemDoctorOnlineConstructionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  /**
   * Passing a parent with attachToRoot false lets the parent supply layout params while the caller
   * adds the view itself, as RecyclerView adapters require.
   */
  @NonNull
  public static ItemDoctorOnlineConstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_doctor_online_construction, root, attachToRoot);
  }

  @NonNull
  public static ItemDoctorOnlineConstructionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
