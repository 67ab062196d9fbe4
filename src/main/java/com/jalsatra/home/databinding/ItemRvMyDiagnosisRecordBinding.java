/*
 * Keeps final references to three TextViews (description, patient name, time) that
 * ItemRvMyDiagnosisRecordBindingImpl supplies from its mapped array; callers write to these views
 * directly because no bindable variable is declared.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMyDiagnosisRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ItemRvMyDiagnosisRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDescription, android.widget.TextView tvPatientName, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvPatientName = tvPatientName;
    this.tvTime = tvTime;
  }
}
