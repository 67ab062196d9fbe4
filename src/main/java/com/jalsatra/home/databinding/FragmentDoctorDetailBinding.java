/*
 * Holds the doctor detail screen's views (included toolbar binding, a good-rate text, a list) and
 * one Doctor variable. The variable lives in mDoctor. A subclass decides how setDoctor stores and
 * applies it, while getDoctor returns the stored value, which is null until set.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 医生详情（旧导航页面）：医生信息 + 好评率 + 详情列表
 */
public abstract class FragmentDoctorDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView goodRateText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written by a subclass's setDoctor and read back by getDoctor.
   */
  protected com.jalsatra.home.caldanor.model.Doctor mDoctor;

  protected FragmentDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, android.widget.TextView goodRateText, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // The toolbar is linked as a child binding in this base constructor, before the other views
    // are assigned.
    setContainedBinding(this.toolbar);
    this.goodRateText = goodRateText;
    this.recyclerView = recyclerView;
  }

  public abstract void setDoctor(@Nullable com.jalsatra.home.caldanor.model.Doctor doctor);

  @Nullable
  public com.jalsatra.home.caldanor.model.Doctor getDoctor() {
    return mDoctor;
  }
}
