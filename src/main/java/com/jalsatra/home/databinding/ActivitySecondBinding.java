/*
 * Holds the views of the second-opinion detail screen so the screen's code can fill each section
 * directly. Most sections are a pair of texts: a label such as tvBirthday and a value such as
 * tvBirthdayContent. Case data and condition description each also have a RecyclerView, and the
 * report section has an image plus two texts. The toolbar is held as its included binding. All
 * fields are set once by the protected constructor and never change.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 名医二诊详情：状态、就诊人信息、病情与病历资料、需求、补充材料、申请时间、报告与取消原因
 */
public abstract class ActivitySecondBinding extends ViewDataBinding {
  /**
   * Image for the report section, alongside tvReport and tvReportName.
   */
  @NonNull
  public final android.widget.ImageView ivReport;

  /**
   * The included common toolbar, held as a binding so its views are reached through it.
   */
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding;

  /**
   * List for the case data section; it sits beside tvCaseDataContent, so the section has both a
   * list and a text value.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCaseDataContent;

  /**
   * List for the condition description section, paired the same way with
   * tvConditionDescriptionContent.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvConditionDescriptionContent;

  /**
   * Label half of the application time pair; the value goes in tvApplicationTimeContent.
   */
  @NonNull
  public final android.widget.TextView tvApplicationTime;

  @NonNull
  public final android.widget.TextView tvApplicationTimeContent;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvBirthdayContent;

  /**
   * Label for the cancel reason; its value goes in tvCancelReasonContent.
   */
  @NonNull
  public final android.widget.TextView tvCancelReason;

  @NonNull
  public final android.widget.TextView tvCancelReasonContent;

  @NonNull
  public final android.widget.TextView tvCaseData;

  @NonNull
  public final android.widget.TextView tvCaseDataContent;

  @NonNull
  public final android.widget.TextView tvConditionDescription;

  @NonNull
  public final android.widget.TextView tvConditionDescriptionContent;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvGenderContent;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvPatientNameContent;

  @NonNull
  public final android.widget.TextView tvPatientNeeds;

  @NonNull
  public final android.widget.TextView tvPatientNeedsContent;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvReportName;

  /**
   * A single text for the state, with no separate label field.
   */
  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvSupplementaryMaterial;

  @NonNull
  public final android.widget.TextView tvSupplementaryMaterialContent;

  /**
   * Parameters follow field order after the three base arguments: image, toolbar, the two lists,
   * then the texts in alphabetical order. A subclass must pass them in exactly this order, because
   * every text parameter has the same type and a swapped argument still compiles.
   */
  protected ActivitySecondBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivReport, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding, androidx.recyclerview.widget.RecyclerView rvCaseDataContent, androidx.recyclerview.widget.RecyclerView rvConditionDescriptionContent, android.widget.TextView tvApplicationTime, android.widget.TextView tvApplicationTimeContent, android.widget.TextView tvBirthday, android.widget.TextView tvBirthdayContent, android.widget.TextView tvCancelReason, android.widget.TextView tvCancelReasonContent, android.widget.TextView tvCaseData, android.widget.TextView tvCaseDataContent, android.widget.TextView tvConditionDescription, android.widget.TextView tvConditionDescriptionContent, android.widget.TextView tvGender, android.widget.TextView tvGenderContent, android.widget.TextView tvPatientName, android.widget.TextView tvPatientNameContent, android.widget.TextView tvPatientNeeds, android.widget.TextView tvPatientNeedsContent, android.widget.TextView tvReport, android.widget.TextView tvReportName, android.widget.TextView tvState, android.widget.TextView tvSupplementaryMaterial, android.widget.TextView tvSupplementaryMaterialContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReport = ivReport;
    this.toolbarBinding = toolbarBinding;
    this.rvCaseDataContent = rvCaseDataContent;
    this.rvConditionDescriptionContent = rvConditionDescriptionContent;
    this.tvApplicationTime = tvApplicationTime;
    this.tvApplicationTimeContent = tvApplicationTimeContent;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayContent = tvBirthdayContent;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelReasonContent = tvCancelReasonContent;
    this.tvCaseData = tvCaseData;
    this.tvCaseDataContent = tvCaseDataContent;
    this.tvConditionDescription = tvConditionDescription;
    this.tvConditionDescriptionContent = tvConditionDescriptionContent;
    this.tvGender = tvGender;
    this.tvGenderContent = tvGenderContent;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameContent = tvPatientNameContent;
    this.tvPatientNeeds = tvPatientNeeds;
    this.tvPatientNeedsContent = tvPatientNeedsContent;
    this.tvReport = tvReport;
    this.tvReportName = tvReportName;
    this.tvState = tvState;
    this.tvSupplementaryMaterial = tvSupplementaryMaterial;
    this.tvSupplementaryMaterialContent = tvSupplementaryMaterialContent;
  }
}
