/*
 * Gives typed access to the rights header: a grade name text and a date text, each set once in the
 * constructor from views a subclass takes from the layout.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的权益头部：会员等级、到期日
 */
public abstract class ItemMyRightsHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView gradeName;

  @NonNull
  public final android.widget.TextView lastDate;

  protected ItemMyRightsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView gradeName, android.widget.TextView lastDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeName = gradeName;
    this.lastDate = lastDate;
  }
}
