/*
 * Gives typed access to the rating dialog layout. It holds cancel and submit buttons, the doctor's
 * avatar, name, title and level texts, a star rating bar, and a label area laid out by a
 * ConstraintLayout Flow helper. It also holds a free-text field and its word counter. The class
 * keeps only view references, set once in the constructor, and declares no static inflate or bind,
 * so instances come from the subclass built on the layout's root.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.common.view.AndRatingBar;

/**
 * 评价弹窗：医生信息、星级、评价标签、手写评价、提交
 */
public abstract class ItemEvaluateRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clLabelContainer;

  @NonNull
  public final EditText etContent;

  /**
   * Flow helper that arranges the label views inside clLabelContainer.
   */
  @NonNull
  public final Flow flowLabelList;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView tvDoctorTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must therefore pair its slots with parameters by name.
   */
  protected ItemEvaluateRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, Button btnSubmit, ConstraintLayout clLabelContainer, EditText etContent, Flow flowLabelList, ImageView ivAvatar, AndRatingBar ratingBar, TextView tvDoctorTitle, TextView tvLevel, TextView tvName, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.clLabelContainer = clLabelContainer;
    this.etContent = etContent;
    this.flowLabelList = flowLabelList;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.tvDoctorTitle = tvDoctorTitle;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvWordCount = tvWordCount;
  }
}
