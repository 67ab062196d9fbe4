/*
 * Declares typed view handles for the detail page of one evaluation. These cover the avatar,
 * nickname, a rating bar, practice, disease and handwriting texts, a divider line, and a Flow with
 * ten label TextViews. The bound values are an Evaluation and a click listener; their setters are
 * left to a subclass, and the getters return what was stored, or null before that. inflate and
 * bind get instances through DataBindingUtil with the activity_doctor_eval_detail layout, and the
 * constructor just stores the views it receives.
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
 * 一条评价的详情
 */
public abstract class ActivityDoctorEvalDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEvalInfo;

  @NonNull
  public final androidx.cardview.widget.CardView cvAvatar;

  /**
   * A ConstraintLayout Flow helper positions the views it references rather than holding them, so
   * the labels are reached through the tvLabel fields, not through this one.
   */
  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow flowLabelList;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  /**
   * The shared toolbar arrives as a nested binding, not as a View.
   */
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  /**
   * This rating bar is the common module's AndRatingBar type, not the platform RatingBar, so code
   * calling it must use that class's methods.
   */
  @NonNull
  public final com.jalsatra.common.view.AndRatingBar ratingBar;

  @NonNull
  public final android.widget.TextView tvHandWriting;

  @NonNull
  public final android.widget.TextView tvPractice;

  @NonNull
  public final android.widget.TextView tvDisease;

  /**
   * The layout has exactly ten label views, tvLabel01 through tvLabel10, so it can show at most
   * ten labels at once.
   */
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
  public final android.widget.TextView tvLabel06;

  @NonNull
  public final android.widget.TextView tvLabel07;

  @NonNull
  public final android.widget.TextView tvLabel08;

  @NonNull
  public final android.widget.TextView tvLabel09;

  @NonNull
  public final android.widget.TextView tvLabel10;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.view.View viewItemEvalLine;

  /**
   * Returned as is by getEvaluation; it is null until assigned.
   */
  @Nullable
  protected com.jalsatra.home.caldanor.model.Evaluation mEvaluation;

  /**
   * Returned as is by getClickListener; it is null until assigned.
   */
  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * The subclass passes views in this exact parameter order. The ten label TextViews share a type,
   * so misordering them compiles but shows labels in the wrong places.
   */
  protected ActivityDoctorEvalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clEvalInfo, androidx.cardview.widget.CardView cvAvatar, androidx.constraintlayout.helper.widget.Flow flowLabelList, android.widget.ImageView ivAvatar, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, com.jalsatra.common.view.AndRatingBar ratingBar, android.widget.TextView tvHandWriting, android.widget.TextView tvPractice, android.widget.TextView tvDisease, android.widget.TextView tvLabel01, android.widget.TextView tvLabel02, android.widget.TextView tvLabel03, android.widget.TextView tvLabel04, android.widget.TextView tvLabel05, android.widget.TextView tvLabel06, android.widget.TextView tvLabel07, android.widget.TextView tvLabel08, android.widget.TextView tvLabel09, android.widget.TextView tvLabel10, android.widget.TextView tvNickname, android.view.View viewItemEvalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEvalInfo = clEvalInfo;
    this.cvAvatar = cvAvatar;
    this.flowLabelList = flowLabelList;
    this.ivAvatar = ivAvatar;
    this.toolbar = toolbar;
    this.ratingBar = ratingBar;
    this.tvHandWriting = tvHandWriting;
    this.tvPractice = tvPractice;
    this.tvDisease = tvDisease;
    this.tvLabel01 = tvLabel01;
    this.tvLabel02 = tvLabel02;
    this.tvLabel03 = tvLabel03;
    this.tvLabel04 = tvLabel04;
    this.tvLabel05 = tvLabel05;
    this.tvLabel06 = tvLabel06;
    this.tvLabel07 = tvLabel07;
    this.tvLabel08 = tvLabel08;
    this.tvLabel09 = tvLabel09;
    this.tvLabel10 = tvLabel10;
    this.tvNickname = tvNickname;
    this.viewItemEvalLine = viewItemEvalLine;
  }

  /**
   * Left abstract, so the subclass decides how the evaluation reaches the views.
   */
  public abstract void setEvaluation(@Nullable com.jalsatra.home.caldanor.model.Evaluation evaluation);

  @Nullable
  public com.jalsatra.home.caldanor.model.Evaluation getEvaluation() {
    return mEvaluation;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityDoctorEvalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil maps the layout id to its generated subclass. A non-null root with
    // attachToRoot false only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_doctor_eval_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityDoctorEvalDetailBinding bind(@NonNull View view) {
    // The result is cast to this type on return, so a view from another binding layout fails with
    // a ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
