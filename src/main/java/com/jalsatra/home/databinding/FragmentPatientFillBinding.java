/*
 * Holds typed, non-null references to the views of a patient form: a save button, an image view,
 * the included toolbar binding and six SettingView rows. A subclass passes in views it has already
 * located, and the protected constructor stores each one in a final field. The constructor also
 * registers the toolbar as a contained binding, so the views are never reassigned after
 * construction.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 新增就诊人（旧导航页面）
 */
public abstract class FragmentPatientFillBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSave;

  @NonNull
  public final android.widget.ImageView ivWorming;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final com.jalsatra.common.view.SettingView idCard;

  @NonNull
  public final com.jalsatra.common.view.SettingView location;

  @NonNull
  public final com.jalsatra.common.view.SettingView name;

  @NonNull
  public final com.jalsatra.common.view.SettingView phone;

  @NonNull
  public final com.jalsatra.common.view.SettingView relation;

  @NonNull
  public final com.jalsatra.common.view.SettingView sex;

  protected FragmentPatientFillBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btSave, android.widget.ImageView ivWorming, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, com.jalsatra.common.view.SettingView idCard, com.jalsatra.common.view.SettingView location, com.jalsatra.common.view.SettingView name, com.jalsatra.common.view.SettingView phone, com.jalsatra.common.view.SettingView relation, com.jalsatra.common.view.SettingView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.ivWorming = ivWorming;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one as its containing binding, so rebind requests raised
    // by the toolbar go through this binding. It must stay after the toolbar assignment, because
    // it passes this.toolbar, which is still null until that line runs.
    setContainedBinding(this.toolbar);
    this.idCard = idCard;
    this.location = location;
    this.name = name;
    this.phone = phone;
    this.relation = relation;
    this.sex = sex;
  }
}
