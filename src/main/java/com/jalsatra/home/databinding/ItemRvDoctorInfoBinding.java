/*
 * Holds the views of one doctor list row (avatar, name, title, department, hospital, skills and
 * praise rate) plus two nullable variables, the Doctor shown and a click listener. Subclasses
 * implement the setters, and the getters return the last stored values, which are null until set.
 * inflate and bind reach the binding through DataBindingUtil using the item_rv_doctor_info layout.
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
 * 医生列表的一行
 */
public abstract class ItemRvDoctorInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDept;

  @NonNull
  public final android.widget.TextView tvHospital;

  @NonNull
  public final android.widget.TextView tvSkilledIn;

  @NonNull
  public final android.widget.TextView tvPraiseRateValue;

  /**
   * Last Doctor passed to setDoctor; it is null both before any call and when null is passed.
   */
  @Nullable
  protected com.jalsatra.home.caldanor.model.Doctor mDoctor;

  /**
   * Listener stored by setClickListener; this class only keeps it, and the subclass decides which
   * view it is attached to.
   */
  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  protected ItemRvDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvTitle, android.widget.TextView tvDept, android.widget.TextView tvHospital, android.widget.TextView tvSkilledIn, android.widget.TextView tvPraiseRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvDept = tvDept;
    this.tvHospital = tvHospital;
    this.tvSkilledIn = tvSkilledIn;
    this.tvPraiseRateValue = tvPraiseRateValue;
  }

  public abstract void setDoctor(@Nullable com.jalsatra.home.caldanor.model.Doctor doctor);

  @Nullable
  public com.jalsatra.home.caldanor.model.Doctor getDoctor() {
    return mDoctor;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemRvDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_rv_doctor_info, root, attachToRoot);
  }

  @NonNull
  public static ItemRvDoctorInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
