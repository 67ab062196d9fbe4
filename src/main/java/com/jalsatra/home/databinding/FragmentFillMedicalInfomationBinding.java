/*
 * Holds final references to the illness description form. Its views are the included toolbar
 * binding, the patient name, and a medical history radio group with a default button. There is
 * also a description field with its label, and a photo row with an add icon and an image list. The
 * form ends with an agreement check box and text, and a bottom bar with confirm text, current and
 * original prices and a submit button. The constructor stores each view once and links the toolbar
 * as a child binding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 填写病情（旧导航页面）
 */
public abstract class FragmentFillMedicalInfomationBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.LinearLayout layoutMedicalHistory;

  @NonNull
  public final android.widget.RadioGroup rgMedicalHistory;

  @NonNull
  public final android.widget.RadioButton rbDefault;

  @NonNull
  public final android.widget.TextView tvDescContent;

  /**
   * This is the only editable text field in the form.
   */
  @NonNull
  public final android.widget.EditText etDescription;

  @NonNull
  public final android.widget.LinearLayout layoutPickPhoto;

  @NonNull
  public final android.widget.ImageView ivAddPhoto;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIllnessImages;

  @NonNull
  public final android.widget.LinearLayout layoutAgreement;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.Button btSubmit;

  /**
   * Arguments map one-to-one to fields in declaration order.
   */
  protected FragmentFillMedicalInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, android.widget.TextView tvPatientName, android.widget.LinearLayout layoutMedicalHistory, android.widget.RadioGroup rgMedicalHistory, android.widget.RadioButton rbDefault, android.widget.TextView tvDescContent, android.widget.EditText etDescription, android.widget.LinearLayout layoutPickPhoto, android.widget.ImageView ivAddPhoto, androidx.recyclerview.widget.RecyclerView rvIllnessImages, android.widget.LinearLayout layoutAgreement, android.widget.CheckBox cbAgreement, android.widget.TextView tvAgreement, android.widget.TextView tvConfirm, android.widget.TextView tvPrice, android.widget.TextView tvOriginalPrice, android.widget.Button btSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // setContainedBinding reads the toolbar binding, so it must be assigned first.
    setContainedBinding(this.toolbar);
    this.tvPatientName = tvPatientName;
    this.layoutMedicalHistory = layoutMedicalHistory;
    this.rgMedicalHistory = rgMedicalHistory;
    this.rbDefault = rbDefault;
    this.tvDescContent = tvDescContent;
    this.etDescription = etDescription;
    this.layoutPickPhoto = layoutPickPhoto;
    this.ivAddPhoto = ivAddPhoto;
    this.rvIllnessImages = rvIllnessImages;
    this.layoutAgreement = layoutAgreement;
    this.cbAgreement = cbAgreement;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.btSubmit = btSubmit;
  }
}
