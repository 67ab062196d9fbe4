/*
 * Declares typed handles for the evaluation editing screen. These are the doctor avatar, name and
 * title, a rating bar with a description text, ten labels arranged by a Flow, a text box with a
 * word count view, and a commit button, under the shared toolbar. The bound values are a Doctor
 * and a click listener, both with abstract setters. This class has no getters and no inflate or
 * bind helpers, so values and instances are handled through a subclass.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.view.AndRatingBar;
import com.jalsatra.home.personal.model.Doctor;

/**
 * 编辑评价：医生信息、星级与等级文字、标签、手写评价、提交
 */
public abstract class ActivityEvalEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CardView cvAvatar;
  @NonNull
  public final EditText etContent;
  @NonNull
  public final Flow flowLabelList;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout llDoctorName;
  /**
   * Nested binding of the shared toolbar layout; its own views sit on that object.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;
  @NonNull
  public final AndRatingBar ratingBar;
  @NonNull
  public final TextView tvCommit;
  @NonNull
  public final TextView tvLabel01;
  @NonNull
  public final TextView tvLabel02;
  @NonNull
  public final TextView tvLabel03;
  @NonNull
  public final TextView tvLabel04;
  @NonNull
  public final TextView tvLabel05;
  @NonNull
  public final TextView tvLabel06;
  @NonNull
  public final TextView tvLabel07;
  @NonNull
  public final TextView tvLabel08;
  @NonNull
  public final TextView tvLabel09;
  @NonNull
  public final TextView tvLabel10;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvRateDesc;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvWordCount;

  @Bindable
  protected Doctor mDoctor;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views must arrive in this parameter order. Most are TextViews, so an ordering slip still
   * compiles but wires text to the wrong view.
   */
  protected ActivityEvalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cvAvatar, EditText etContent, Flow flowLabelList,
      ImageView ivAvatar, LinearLayout llDoctorName, LayoutCommonToolbarBinding toolbar,
      AndRatingBar ratingBar, TextView tvCommit, TextView tvLabel01, TextView tvLabel02,
      TextView tvLabel03, TextView tvLabel04, TextView tvLabel05, TextView tvLabel06,
      TextView tvLabel07, TextView tvLabel08, TextView tvLabel09, TextView tvLabel10,
      TextView tvName, TextView tvRateDesc, TextView tvTitle, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cvAvatar = cvAvatar;
    this.etContent = etContent;
    this.flowLabelList = flowLabelList;
    this.ivAvatar = ivAvatar;
    this.llDoctorName = llDoctorName;
    this.toolbar = toolbar;
    this.ratingBar = ratingBar;
    this.tvCommit = tvCommit;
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
    this.tvName = tvName;
    this.tvRateDesc = tvRateDesc;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
  }

  /**
   * Abstract with no matching getter, so the stored doctor can be read only through mDoctor.
   */
  public abstract void setDoctor(@Nullable Doctor doctor);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
