/*
 * Holds typed references to a patient form's views: a save button, an image, the included toolbar
 * binding and six SettingView rows for name, sex, id card, phone, location and relation. A
 * subclass resolves the views and passes them to the constructor, which hands the component, root
 * and watched-field count to ViewDataBinding and keeps each view in a final field.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.view.SettingView;

public abstract class ActivityPatientFillBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageView ivWorming;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final SettingView idCard;

  @NonNull
  public final SettingView location;

  @NonNull
  public final SettingView name;

  @NonNull
  public final SettingView phone;

  @NonNull
  public final SettingView relation;

  @NonNull
  public final SettingView sex;

  /**
   * Callers must pass the views in exactly this parameter order; they are all resolved before
   * construction, so the fields are set once and never change.
   */
  public ActivityPatientFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, ImageView ivWorming, LayoutCommonToolbarBinding toolbar, SettingView idCard,
      SettingView location, SettingView name, SettingView phone, SettingView relation,
      SettingView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.ivWorming = ivWorming;
    this.toolbar = toolbar;
    this.idCard = idCard;
    this.location = location;
    this.name = name;
    this.phone = phone;
    this.relation = relation;
    this.sex = sex;
  }
}
