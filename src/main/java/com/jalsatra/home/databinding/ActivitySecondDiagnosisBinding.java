/*
 * Holds the views of the second-opinion booking detail screen. These include label and value texts
 * for name, sex, age and ID card, texts for disease description, medical data and demand, a
 * RecyclerView of images, and two radio buttons for extra material. Fields and constructor
 * parameters are listed in a mixed order, so a subclass must follow the constructor signature, not
 * the field layout.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 名医二诊预约详情：患者信息、病情描述、病历资料图片、患者需求
 */
public abstract class ActivitySecondDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMedicalData;

  @NonNull
  public final TextView tvDiseaseDescription;

  @NonNull
  public final TextView tvPatientDemand;

  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  /**
   * Radio group declared next to the two extra-material buttons; a RadioGroup allows only one of
   * its child buttons to be checked at a time.
   */
  @NonNull
  public final RadioGroup radioGroupYes;

  @NonNull
  public final RadioButton rbExtraMaterialNo;

  @NonNull
  public final RadioButton rbExtraMaterialYes;

  /**
   * Image list, separate from the tvMedicalData text.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHaveOther;

  @NonNull
  public final TextView tvIdCardLabel;

  @NonNull
  public final TextView tvMedicalDataLabel;

  @NonNull
  public final TextView tvDiseaseDescriptionLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPatientDemandLabel;

  @NonNull
  public final TextView tvSexLabel;

  @NonNull
  public final TextView tvSex;

  /**
   * Parameter order differs from field order. The four value texts for ID card, medical data,
   * disease and demand come first, then the toolbar, radio views and images, then labels mixed
   * with the name, age and sex values. All TextViews share one type, so a swapped argument still
   * compiles.
   */
  protected ActivitySecondDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIdCard, TextView tvMedicalData, TextView tvDiseaseDescription,
      TextView tvPatientDemand, LayoutCommonToolbarBinding toolbarBinding, RadioGroup radioGroupYes,
      RadioButton rbExtraMaterialNo, RadioButton rbExtraMaterialYes, RecyclerView rvImages,
      TextView tvAgeLabel, TextView tvAge, TextView tvHaveOther, TextView tvIdCardLabel,
      TextView tvMedicalDataLabel, TextView tvDiseaseDescriptionLabel, TextView tvNameLabel,
      TextView tvName, TextView tvPatientDemandLabel, TextView tvSexLabel, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdCard = tvIdCard;
    this.tvMedicalData = tvMedicalData;
    this.tvDiseaseDescription = tvDiseaseDescription;
    this.tvPatientDemand = tvPatientDemand;
    this.toolbarBinding = toolbarBinding;
    this.radioGroupYes = radioGroupYes;
    this.rbExtraMaterialNo = rbExtraMaterialNo;
    this.rbExtraMaterialYes = rbExtraMaterialYes;
    this.rvImages = rvImages;
    this.tvAgeLabel = tvAgeLabel;
    this.tvAge = tvAge;
    this.tvHaveOther = tvHaveOther;
    this.tvIdCardLabel = tvIdCardLabel;
    this.tvMedicalDataLabel = tvMedicalDataLabel;
    this.tvDiseaseDescriptionLabel = tvDiseaseDescriptionLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvName = tvName;
    this.tvPatientDemandLabel = tvPatientDemandLabel;
    this.tvSexLabel = tvSexLabel;
    this.tvSex = tvSex;
  }
}
