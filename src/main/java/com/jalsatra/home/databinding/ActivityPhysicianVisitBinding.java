/*
 * Holds typed references to a physician visit screen's views: the included toolbar binding and
 * nine SettingView rows covering type, time, person, main content, old, doctor name, advice,
 * messages and evaluation. The constructor hands the component, root and watched-field count to
 * ViewDataBinding and keeps each view in a final field; a subclass supplies them in parameter
 * order.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.view.SettingView;

public abstract class ActivityPhysicianVisitBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final SettingView visitDoctorAdvise;

  @NonNull
  public final SettingView visitDoctorName;

  @NonNull
  public final SettingView visitEval;

  @NonNull
  public final SettingView visitImMsg;

  @NonNull
  public final SettingView visitMainContent;

  @NonNull
  public final SettingView visitOld;

  @NonNull
  public final SettingView visitPersonName;

  @NonNull
  public final SettingView visitTime;

  @NonNull
  public final SettingView visitType;

  /**
   * All nine rows share the type SettingView, so passing them in the wrong order compiles and runs
   * but binds each field to the wrong row.
   */
  public ActivityPhysicianVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonToolbarBinding toolbar, SettingView visitDoctorAdvise, SettingView visitDoctorName,
      SettingView visitEval, SettingView visitImMsg, SettingView visitMainContent,
      SettingView visitOld, SettingView visitPersonName, SettingView visitTime,
      SettingView visitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.visitDoctorAdvise = visitDoctorAdvise;
    this.visitDoctorName = visitDoctorName;
    this.visitEval = visitEval;
    this.visitImMsg = visitImMsg;
    this.visitMainContent = visitMainContent;
    this.visitOld = visitOld;
    this.visitPersonName = visitPersonName;
    this.visitTime = visitTime;
    this.visitType = visitType;
  }
}
