/*
 * Holds the views of one doctor review row: reviewer avatar, name, date, a rating bar, and a
 * review block with a Flow of up to five label TextViews, two more text views and a trailing extra
 * view. The static inflate and bind helpers create or attach the binding through DataBindingUtil
 * for the item_rv_doctor_evaluation layout. The subclass fills every field once through its
 * constructor. There are no bindable variables, so callers write all the content.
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
 * 一条评价
 */
public abstract class ItemRvDoctorEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvCreateDate;

  @NonNull
  public final com.jalsatra.common.view.AndRatingBar ratingBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEvaluation;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than showing
   * any content itself.
   */
  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow flowLabels;

  @NonNull
  public final android.widget.TextView tvLabel01;

  @NonNull
  public final android.widget.TextView tvLabel02;

  @NonNull
  public final android.widget.TextView tvLabel03;

  @NonNull
  public final android.widget.TextView tvLabel04;

  @NonNull
  public final android.widget.TextView tvLabel05;

  @NonNull
  public final android.widget.TextView tvHandWriting;

  @NonNull
  public final android.widget.TextView tvSummary;

  /**
   * Typed only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final android.view.View extraView;

  protected ItemRvDoctorEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvCreateDate, com.jalsatra.common.view.AndRatingBar ratingBar, androidx.constraintlayout.widget.ConstraintLayout layoutEvaluation, androidx.constraintlayout.helper.widget.Flow flowLabels, android.widget.TextView tvLabel01, android.widget.TextView tvLabel02, android.widget.TextView tvLabel03, android.widget.TextView tvLabel04, android.widget.TextView tvLabel05, android.widget.TextView tvHandWriting, android.widget.TextView tvSummary, android.view.View extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvCreateDate = tvCreateDate;
    this.ratingBar = ratingBar;
    this.layoutEvaluation = layoutEvaluation;
    this.flowLabels = flowLabels;
    this.tvLabel01 = tvLabel01;
    this.tvLabel02 = tvLabel02;
    this.tvLabel03 = tvLabel03;
    this.tvLabel04 = tvLabel04;
    this.tvLabel05 = tvLabel05;
    this.tvHandWriting = tvHandWriting;
    this.tvSummary = tvSummary;
    this.extraView = extraView;
  }

  @NonNull
  public static ItemRvDoctorEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_rv_doctor_evaluation, root, attachToRoot);
  }

  @NonNull
  public static ItemRvDoctorEvaluationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
