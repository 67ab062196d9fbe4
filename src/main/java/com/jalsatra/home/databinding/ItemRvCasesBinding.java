/*
 * Holds the three views of a case list row (the container layout, the patient name and the time),
 * passed once through the constructor. The row has no bindable variables, so callers fill the text
 * views directly.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 病例列表项：患者姓名、时间
 */
public abstract class ItemRvCasesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ItemRvCasesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout itemLayout, android.widget.TextView tvPatientName, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvPatientName = tvPatientName;
    this.tvTime = tvTime;
  }
}
