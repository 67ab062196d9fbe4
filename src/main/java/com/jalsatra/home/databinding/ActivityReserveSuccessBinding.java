/*
 * Holds the views of the video-consultation booking success screen: the included toolbar, two
 * texts, and a back control that is a TextView. The static inflate and bind methods go through
 * DataBindingUtil, which returns the binding for activity_reserve_success, so callers get these
 * fields filled without id lookups.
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
 * 视频问诊预约成功
 */
public abstract class ActivityReserveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding includeToolbar;

  @NonNull
  public final android.widget.TextView tvReserveSuccess;

  @NonNull
  public final android.widget.TextView tvReserveTime;

  @NonNull
  public final android.widget.TextView btnBack;

  protected ActivityReserveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding includeToolbar, android.widget.TextView tvReserveSuccess, android.widget.TextView tvReserveTime, android.widget.TextView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tvReserveSuccess = tvReserveSuccess;
    this.tvReserveTime = tvReserveTime;
    this.btnBack = btnBack;
  }

  /**
   * Inflates activity_reserve_success with root as its parent; attachToRoot decides whether the
   * new view is added to root right away.
   */
  @NonNull
  public static ActivityReserveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_reserve_success, root, attachToRoot);
  }

  @NonNull
  public static ActivityReserveSuccessBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
