/*
 * Holds a SmartRefreshLayout and a RecyclerView as final fields. Static inflate and bind entry
 * points go through DataBindingUtil, which picks the generated subclass for the layout and runs
 * its constructor. Callers use one of those two methods rather than the protected constructor.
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
 * 一个科室的医生列表
 */
public abstract class ItemSelectDocotorDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDoctorList;

  protected ItemSelectDocotorDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvDoctorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvDoctorList = rvDoctorList;
  }

  @NonNull
  public static ItemSelectDocotorDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_select_docotor_department, root, attachToRoot);
  }

  @NonNull
  public static ItemSelectDocotorDepartmentBinding bind(@NonNull View view) {
    // If the view already carries a binding stored by setRootTag, DataBindingUtil returns that
    // one.
    return DataBindingUtil.bind(view);
  }
}
