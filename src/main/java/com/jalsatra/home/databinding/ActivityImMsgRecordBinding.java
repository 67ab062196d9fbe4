/*
 * Exposes the read-only chat record screen's views: an included toolbar binding and a message
 * RecyclerView inside a SmartRefreshLayout used to pull earlier messages. A subclass passes all
 * three once to the protected constructor.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 问诊记录（只读聊天记录）：标题栏 + 下拉加载更早消息
 */
public abstract class ActivityImMsgRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srImContent;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  protected ActivityImMsgRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout srImContent, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srImContent = srImContent;
    this.toolbar = toolbar;
  }
}
