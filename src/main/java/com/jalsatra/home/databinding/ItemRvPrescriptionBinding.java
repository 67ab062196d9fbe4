/*
 * Keeps final references to the six views of a prescription row: two Buttons, and date,
 * diagnosis-result, doctor-name and patient-name TextViews. ItemRvPrescriptionBindingImpl supplies
 * them from its mapped array in this parameter order.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 处方列表行
 */
public abstract class ItemRvPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btBuyAgain;

  @NonNull
  public final android.widget.Button btSeeDetail;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDiagnosticResultContent;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvPatientName;

  /**
   * Alphabetical by field name; the subclass must pass slots in this order, since swapping two
   * TextView arguments compiles but crosses them.
   */
  protected ItemRvPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btBuyAgain, android.widget.Button btSeeDetail, android.widget.TextView tvDate, android.widget.TextView tvDiagnosticResultContent, android.widget.TextView tvDoctorName, android.widget.TextView tvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyAgain = btBuyAgain;
    this.btSeeDetail = btSeeDetail;
    this.tvDate = tvDate;
    this.tvDiagnosticResultContent = tvDiagnosticResultContent;
    this.tvDoctorName = tvDoctorName;
    this.tvPatientName = tvPatientName;
  }
}
