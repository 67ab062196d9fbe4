/*
 * Holds the three views the doctor-evaluation screen binding exposes: an included toolbar binding,
 * a SmartRefreshLayout and a RecyclerView. A subclass resolves them and hands them to the
 * constructor.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDoctorEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the three views are stored once and never
   * reassigned.
   */
  public ActivityDoctorEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonToolbarBinding toolbar, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
