/*
 * Holds the evaluation detail screen's views and one Evaluation variable. The views are the
 * included toolbar binding, a label container, a Flow helper, a name text, a rating bar and a
 * disease text. The constructor stores the views and links the toolbar as a child binding.
 * setEvaluation is abstract, so a subclass decides how a new value is stored in mEvaluation and
 * applied. getEvaluation returns that field, which is null until a value is set.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 评价详情（旧导航页面）
 */
public abstract class FragmentDoctorEvalDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout labelContainer;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final com.jalsatra.common.view.AndRatingBar ratingBar;

  /**
   * Flow lays out the views it references as a chain that can wrap, and it works only inside a
   * ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow labelFlow;

  @NonNull
  public final android.widget.TextView diseaseText;

  /**
   * Written by a subclass's setEvaluation and read back by getEvaluation.
   */
  protected com.jalsatra.home.caldanor.model.Evaluation mEvaluation;

  protected FragmentDoctorEvalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, androidx.constraintlayout.widget.ConstraintLayout labelContainer, android.widget.TextView nameText, com.jalsatra.common.view.AndRatingBar ratingBar, androidx.constraintlayout.helper.widget.Flow labelFlow, android.widget.TextView diseaseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbar is linked right after it is assigned, since setContainedBinding needs the
    // non-null binding.
    setContainedBinding(this.toolbar);
    this.labelContainer = labelContainer;
    this.nameText = nameText;
    this.ratingBar = ratingBar;
    this.labelFlow = labelFlow;
    this.diseaseText = diseaseText;
  }

  public abstract void setEvaluation(@Nullable com.jalsatra.home.caldanor.model.Evaluation evaluation);

  @Nullable
  public com.jalsatra.home.caldanor.model.Evaluation getEvaluation() {
    return mEvaluation;
  }
}
