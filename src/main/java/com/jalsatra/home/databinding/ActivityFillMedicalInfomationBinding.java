/*
 * Declares typed handles for the consultation information form. It holds a patient line, a yes/no
 * revisit radio group, a description box with tip text, an add-image control above an image list,
 * and an agreement checkbox with consent text. A bottom bar holds a price and a buy button, and
 * everything sits under the included toolbar inside a ScrollView. No bound variables are declared,
 * so callers read and write these views directly. inflate and bind get instances through
 * DataBindingUtil for the activity_fill_medical_infomation layout.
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
 * 填写问诊信息：就诊人、复诊、病情描述、图片、知情同意
 */
public abstract class ActivityFillMedicalInfomationBinding extends ViewDataBinding {
  /**
   * Nested binding of the shared toolbar layout; its views are reached through this object, not as
   * a View.
   */
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.ScrollView svContent;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvPatient;

  @NonNull
  public final android.widget.LinearLayout llRevisit;

  @NonNull
  public final android.widget.TextView tvRevisitLabel;

  /**
   * The group and its two buttons are held separately, so the choice can be read from the group's
   * checked id or from rbYes and rbNo.
   */
  @NonNull
  public final android.widget.RadioGroup rgRevisit;

  @NonNull
  public final android.widget.RadioButton rbYes;

  @NonNull
  public final android.widget.RadioButton rbNo;

  @NonNull
  public final android.widget.TextView tvDescTip;

  @NonNull
  public final android.widget.EditText etDescription;

  @NonNull
  public final android.widget.LinearLayout llAddImage;

  @NonNull
  public final android.widget.ImageView ivAddImage;

  /**
   * The image list is separate from the add-image control above it, so each can be shown or hidden
   * on its own.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final android.widget.LinearLayout llAgreement;

  /**
   * Agreement state lives only in this CheckBox; there is no bound variable mirroring it.
   */
  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.TextView tvConsentForm;

  @NonNull
  public final android.widget.TextView tvImmediateConsult;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvBuyNow;

  /**
   * Parameter order matches slots 1 through 21 in the implementation's casts. Adding a view means
   * inserting it at the same place in this list, in the id table and in the cast list.
   */
  protected ActivityFillMedicalInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding includeToolbar, android.widget.ScrollView svContent, android.widget.LinearLayout llContent, android.widget.TextView tvPatient, android.widget.LinearLayout llRevisit, android.widget.TextView tvRevisitLabel, android.widget.RadioGroup rgRevisit, android.widget.RadioButton rbYes, android.widget.RadioButton rbNo, android.widget.TextView tvDescTip, android.widget.EditText etDescription, android.widget.LinearLayout llAddImage, android.widget.ImageView ivAddImage, androidx.recyclerview.widget.RecyclerView rvImages, android.widget.LinearLayout llAgreement, android.widget.CheckBox cbAgreement, android.widget.TextView tvConsentForm, android.widget.TextView tvImmediateConsult, android.widget.LinearLayout llBottom, android.widget.TextView tvPrice, android.widget.TextView tvBuyNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.svContent = svContent;
    this.llContent = llContent;
    this.tvPatient = tvPatient;
    this.llRevisit = llRevisit;
    this.tvRevisitLabel = tvRevisitLabel;
    this.rgRevisit = rgRevisit;
    this.rbYes = rbYes;
    this.rbNo = rbNo;
    this.tvDescTip = tvDescTip;
    this.etDescription = etDescription;
    this.llAddImage = llAddImage;
    this.ivAddImage = ivAddImage;
    this.rvImages = rvImages;
    this.llAgreement = llAgreement;
    this.cbAgreement = cbAgreement;
    this.tvConsentForm = tvConsentForm;
    this.tvImmediateConsult = tvImmediateConsult;
    this.llBottom = llBottom;
    this.tvPrice = tvPrice;
    this.tvBuyNow = tvBuyNow;
  }

  @NonNull
  public static ActivityFillMedicalInfomationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the generated subclass from the layout id. A non-null root with
    // attachToRoot false only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_fill_medical_infomation, root, attachToRoot);
  }

  @NonNull
  public static ActivityFillMedicalInfomationBinding bind(@NonNull View view) {
    // The generic result is cast to this type on return, so a view bound to another layout fails
    // with a ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
