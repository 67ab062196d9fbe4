/*
 * Declares typed handles for the activity_video_booking_list layout and the two static ways to
 * obtain them. The concrete subclass fills these final fields from the inflated view tree. inflate
 * passes the layout id to DataBindingUtil, which selects the matching generated class, so callers
 * get views without findViewById. bind does the same for a tree that is already inflated, and that
 * tree must come from this layout.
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
 * 预约视频问诊时间：日期标签 + 时段列表
 */
public abstract class ActivityVideoBookingListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, not a view, and it keeps its own rebind
   * state. Reach the toolbar's views through its fields.
   */
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeList;

  @NonNull
  public final android.widget.TextView emptyLayout;

  @NonNull
  public final android.widget.TextView bookNextButton;

  protected ActivityVideoBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding, androidx.recyclerview.widget.RecyclerView tabList, androidx.recyclerview.widget.RecyclerView timeList, android.widget.TextView emptyLayout, android.widget.TextView bookNextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.tabList = tabList;
    this.timeList = timeList;
    this.emptyLayout = emptyLayout;
    this.bookNextButton = bookNextButton;
  }

  @NonNull
  public static ActivityVideoBookingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root is not yet added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_video_booking_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityVideoBookingListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
