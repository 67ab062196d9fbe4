/*
 * Exposes the views of a list screen as final fields: two buttons, a RecyclerView, a count
 * TextView and the included toolbar binding. A subclass passes the views it has located to the
 * protected constructor, which assigns them and links the toolbar binding as a contained child.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 就诊人列表（旧导航页面）
 */
public abstract class FragmentPatientListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btAddNewPatient;

  @NonNull
  public final android.widget.Button btAddNewPatientSure;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView patientList;

  @NonNull
  public final android.widget.TextView addNewMaxCount;

  protected FragmentPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btAddNewPatient, android.widget.Button btAddNewPatientSure, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, androidx.recyclerview.widget.RecyclerView patientList, android.widget.TextView addNewMaxCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddNewPatient = btAddNewPatient;
    this.btAddNewPatientSure = btAddNewPatientSure;
    this.toolbar = toolbar;
    // Must follow the toolbar assignment above, because the call reads this.toolbar and would
    // otherwise get null.
    setContainedBinding(this.toolbar);
    this.patientList = patientList;
    this.addNewMaxCount = addNewMaxCount;
  }
}
