/*
 * Exposes the views of a confirmation screen as final fields: the root ConstraintLayout, an
 * ImageView, four TextViews and the included toolbar binding. The protected constructor assigns
 * each view passed by a subclass. It also registers the toolbar binding as a contained child, so
 * this binding sees the toolbar's rebind requests.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 预约成功（旧导航页面）
 */
public abstract class FragmentReserveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView ivOk;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvBackHome;

  @NonNull
  public final android.widget.TextView tvReserveSuccess;

  @NonNull
  public final android.widget.TextView tvReserveTime;

  @NonNull
  public final android.widget.TextView tvTips;

  protected FragmentReserveSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView ivOk, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, android.widget.TextView tvBackHome, android.widget.TextView tvReserveSuccess, android.widget.TextView tvReserveTime, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivOk = ivOk;
    this.toolbar = toolbar;
    // Placed right after the toolbar assignment because it passes this.toolbar. If moved earlier,
    // it would receive null.
    setContainedBinding(this.toolbar);
    this.tvBackHome = tvBackHome;
    this.tvReserveSuccess = tvReserveSuccess;
    this.tvReserveTime = tvReserveTime;
    this.tvTips = tvTips;
  }
}
