/*
 * Holds the name, sex-and-age and relation TextViews and the selection ImageView of one patient
 * row, plus two static ways to obtain it. inflate builds the item_rv_patient_list layout through
 * DataBindingUtil, which chooses the binding class for that layout; bind wraps a view that was
 * already inflated from it.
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
 * 一位就诊人
 */
public abstract class ItemRvPatientListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSexAge;

  @NonNull
  public final android.widget.TextView tvRelation;

  @NonNull
  public final android.widget.ImageView ivSelected;

  /**
   * Parameters follow layout order, and ItemRvPatientListBindingImpl passes slots 1 to 4 in that
   * same order.
   */
  protected ItemRvPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvSexAge, android.widget.TextView tvRelation, android.widget.ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSexAge = tvSexAge;
    this.tvRelation = tvRelation;
    this.ivSelected = ivSelected;
  }

  @NonNull
  public static ItemRvPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is left for the caller
    // to add.
    return DataBindingUtil.inflate(inflater, R.layout.item_rv_patient_list, root, attachToRoot);
  }

  @NonNull
  public static ItemRvPatientListBinding bind(@NonNull View view) {
    // If the view already carries a binding, DataBindingUtil.bind returns that existing instance.
    return DataBindingUtil.bind(view);
  }
}
