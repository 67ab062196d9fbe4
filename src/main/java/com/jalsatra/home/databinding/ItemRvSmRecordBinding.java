/*
 * Exposes four TextViews of one record row as final fields, set once by a subclass constructor
 * after they are found in the inflated layout; callers fill their text directly since nothing here
 * binds data.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 问诊记录一行：时间、内容、类型、就诊人
 */
public abstract class ItemRvSmRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSmRecordContent;

  @NonNull
  public final TextView tvSmRecordName;

  @NonNull
  public final TextView tvSmRecordTime;

  @NonNull
  public final TextView tvSmRecordType;

  /**
   * Parameters arrive in alphabetical name order, not in layout slot order.
   */
  protected ItemRvSmRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSmRecordContent,
      TextView tvSmRecordName,
      TextView tvSmRecordTime,
      TextView tvSmRecordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSmRecordContent = tvSmRecordContent;
    this.tvSmRecordName = tvSmRecordName;
    this.tvSmRecordTime = tvSmRecordTime;
    this.tvSmRecordType = tvSmRecordType;
  }
}
