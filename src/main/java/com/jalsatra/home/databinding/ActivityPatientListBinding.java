/*
 * Holds typed references to a patient list screen's views: two buttons, the included toolbar
 * binding, a RecyclerView and a TextView for the add-new count. The constructor hands the
 * component, root and watched-field count to ViewDataBinding, then keeps each view in a final
 * field; a subclass supplies the resolved views in parameter order.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPatientListBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddNewPatient;

  @NonNull
  public final Button btAddNewPatientSure;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final RecyclerView patientList;

  @NonNull
  public final TextView addNewMaxCount;

  public ActivityPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddNewPatient, Button btAddNewPatientSure, LayoutCommonToolbarBinding toolbar,
      RecyclerView patientList, TextView addNewMaxCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddNewPatient = btAddNewPatient;
    this.btAddNewPatientSure = btAddNewPatientSure;
    this.toolbar = toolbar;
    this.patientList = patientList;
    this.addNewMaxCount = addNewMaxCount;
  }
}
