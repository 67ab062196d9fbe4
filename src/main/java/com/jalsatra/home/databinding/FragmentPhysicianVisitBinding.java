/*
 * Holds final references to seven SettingView rows and the included toolbar binding of a visit
 * detail screen, each assigned once by the protected constructor. The constructor only stores the
 * views. Linking the toolbar as a contained binding is left to FragmentPhysicianVisitBindingImpl,
 * which does it right after calling super.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 就诊记录详情（导航图旧页面）：服务类型、时间、患者、医生、主诉、病史、小结
 */
public abstract class FragmentPhysicianVisitBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.common.view.SettingView description;

  @NonNull
  public final com.jalsatra.common.view.SettingView doctorName;

  @NonNull
  public final com.jalsatra.common.view.SettingView medicalHistory;

  @NonNull
  public final com.jalsatra.common.view.SettingView patientName;

  @NonNull
  public final com.jalsatra.common.view.SettingView serviceType;

  @NonNull
  public final com.jalsatra.common.view.SettingView summary;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final com.jalsatra.common.view.SettingView visitTime;

  /**
   * Parameters are in alphabetical order of field name, not layout order. A subclass must cast its
   * binding slots in exactly this sequence, or views land in the wrong fields.
   */
  protected FragmentPhysicianVisitBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.common.view.SettingView description, com.jalsatra.common.view.SettingView doctorName, com.jalsatra.common.view.SettingView medicalHistory, com.jalsatra.common.view.SettingView patientName, com.jalsatra.common.view.SettingView serviceType, com.jalsatra.common.view.SettingView summary, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, com.jalsatra.common.view.SettingView visitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.doctorName = doctorName;
    this.medicalHistory = medicalHistory;
    this.patientName = patientName;
    this.serviceType = serviceType;
    this.summary = summary;
    this.toolbar = toolbar;
    this.visitTime = visitTime;
  }
}
