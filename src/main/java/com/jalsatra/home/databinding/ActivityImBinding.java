/*
 * Exposes the chat room screen's views as final fields. They are the included toolbar binding, a
 * divider, the content ConstraintLayout, a SmartRefreshLayout around the message RecyclerView, a
 * loading ProgressBar and the llEvaluate LinearLayout. A subclass supplies every one once through
 * the protected constructor.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 聊天室：标题栏、分隔线、消息列表（下拉加载更早的消息）、加载中、输入栏
 */
public abstract class ActivityImBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: callers reach the toolbar's views through it, and it
   * keeps its own pending-binding state.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvServiceChat;

  @NonNull
  public final SmartRefreshLayout srImContent;

  @NonNull
  public final View vDivider;

  protected ActivityImBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonToolbarBinding commonToolbar, ConstraintLayout contentLayout, LinearLayout llEvaluate, ProgressBar pbLoading, RecyclerView rvServiceChat, SmartRefreshLayout srImContent, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.contentLayout = contentLayout;
    this.llEvaluate = llEvaluate;
    this.pbLoading = pbLoading;
    this.rvServiceChat = rvServiceChat;
    this.srImContent = srImContent;
    this.vDivider = vDivider;
  }
}
