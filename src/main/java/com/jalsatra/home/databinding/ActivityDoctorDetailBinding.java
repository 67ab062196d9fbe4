/*
 * Declares typed view handles for the doctor detail screen and two bound values, a Doctor and a
 * click listener, whose setters a subclass supplies. Instances come from the static inflate and
 * bind methods, which go through DataBindingUtil with the activity_doctor_detail layout. The
 * constructor only stores the views it is handed. The getters return whatever was last stored,
 * which is null before any set.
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
 * 医生详情：头像、姓名、职称、科室、医院、好评率 + 详情列表
 */
public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDoctorInfo;

  @NonNull
  public final androidx.cardview.widget.CardView cvAvatar;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout llDoctorInfoContent;

  /**
   * An included layout shows up as its own binding object rather than a View; its views are
   * reached through that object's fields.
   */
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvContent;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDoctorPage;

  @NonNull
  public final android.widget.TextView tvDept;

  @NonNull
  public final android.widget.TextView tvHospital;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvPraiseRateLabel;

  @NonNull
  public final android.widget.TextView tvPraiseRateValue;

  /**
   * Returned as is by getDoctor; it stays null until something assigns it.
   */
  @Nullable
  protected com.jalsatra.home.caldanor.model.Doctor mDoctor;

  /**
   * Returned as is by getClickListener; it stays null until assigned.
   */
  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * Views arrive already cast, in this exact parameter order. Swapping two arguments of the same
   * type, such as the TextViews, would compile but bind the wrong view.
   */
  protected ActivityDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDoctorInfo, androidx.cardview.widget.CardView cvAvatar, android.widget.ImageView ivAvatar, android.widget.LinearLayout llDoctorInfoContent, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, androidx.core.widget.NestedScrollView nsvContent, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvDoctorPage, android.widget.TextView tvDept, android.widget.TextView tvHospital, android.widget.TextView tvName, android.widget.TextView tvTitle, android.widget.TextView tvPraiseRateLabel, android.widget.TextView tvPraiseRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDoctorInfo = clDoctorInfo;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.llDoctorInfoContent = llDoctorInfoContent;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.refreshLayout = refreshLayout;
    this.rvDoctorPage = rvDoctorPage;
    this.tvDept = tvDept;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvPraiseRateLabel = tvPraiseRateLabel;
    this.tvPraiseRateValue = tvPraiseRateValue;
  }

  /**
   * Left abstract, so the subclass decides how a new doctor reaches the views.
   */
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
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id lets DataBindingUtil pick the matching generated subclass. When attachToRoot
    // is false, a non-null root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_doctor_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View view) {
    // The generic result is cast to this type at the return, so passing the root of a layout whose
    // binding is another type fails with a ClassCastException.
    return DataBindingUtil.bind(view);
  }
}
