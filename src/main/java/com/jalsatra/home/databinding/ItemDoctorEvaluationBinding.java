/*
 * Abstract binding for the evaluation block, holding the total-count TextView and the included
 * row's binding. Its static helpers create or attach the concrete binding through DataBindingUtil.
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
 * 医生详情：评价总数 + 第一条评价
 */
public abstract class ItemDoctorEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView totalEvaluation;

  @NonNull
  public final com.jalsatra.home.databinding.ItemRvDoctorEvaluationBinding rvDoctorEvaluation;

  protected ItemDoctorEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView totalEvaluation, com.jalsatra.home.databinding.ItemRvDoctorEvaluationBinding rvDoctorEvaluation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalEvaluation = totalEvaluation;
    this.rvDoctorEvaluation = rvDoctorEvaluation;
  }

  /**
   * DataBindingUtil picks the binding class registered for item_doctor_evaluation; root and
   * attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemDoctorEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_doctor_evaluation, root, attachToRoot);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemDoctorEvaluationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
