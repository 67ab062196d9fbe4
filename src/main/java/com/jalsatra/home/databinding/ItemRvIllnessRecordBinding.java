/*
 * Holds typed references to the twelve views of a record row: three Buttons, a CircleImageView and
 * eight TextViews, all public and final so callers set text and listeners on them directly. A
 * layout-specific subclass finds the views and passes them to the protected constructor in
 * parameter order. The superclass receives the binding component, the root view and the count of
 * observed local fields. No variable or inflate helper is declared here.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 问诊记录条目
 */
public abstract class ItemRvIllnessRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btIllnessAgain;

  @NonNull
  public final android.widget.Button btSeeDetail;

  @NonNull
  public final android.widget.Button btSeeMedicine;

  @NonNull
  public final com.jalsatra.common.view.CircleImageView ivDoctorIcon;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDoctorDepartment;

  @NonNull
  public final android.widget.TextView tvDoctorName;

  @NonNull
  public final android.widget.TextView tvIllnessType;

  @NonNull
  public final android.widget.TextView tvMainAsk;

  @NonNull
  public final android.widget.TextView tvMainAskContent;

  @NonNull
  public final android.widget.TextView tvPatient;

  @NonNull
  public final android.widget.TextView tvPatientName;

  /**
   * Parameters run alphabetically by field name; swapping two TextView arguments still compiles
   * but wires each field to the wrong view, so a caller's order must match exactly.
   */
  protected ItemRvIllnessRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btIllnessAgain, android.widget.Button btSeeDetail, android.widget.Button btSeeMedicine, com.jalsatra.common.view.CircleImageView ivDoctorIcon, android.widget.TextView tvDate, android.widget.TextView tvDoctorDepartment, android.widget.TextView tvDoctorName, android.widget.TextView tvIllnessType, android.widget.TextView tvMainAsk, android.widget.TextView tvMainAskContent, android.widget.TextView tvPatient, android.widget.TextView tvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIllnessAgain = btIllnessAgain;
    this.btSeeDetail = btSeeDetail;
    this.btSeeMedicine = btSeeMedicine;
    this.ivDoctorIcon = ivDoctorIcon;
    this.tvDate = tvDate;
    this.tvDoctorDepartment = tvDoctorDepartment;
    this.tvDoctorName = tvDoctorName;
    this.tvIllnessType = tvIllnessType;
    this.tvMainAsk = tvMainAsk;
    this.tvMainAskContent = tvMainAskContent;
    this.tvPatient = tvPatient;
    this.tvPatientName = tvPatientName;
  }
}
