/*
 * Exposes the single title TextView of a menu group header row; the subclass supplies it once
 * through the constructor, and there are no bindable variables.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的：菜单分组标题
 */
public abstract class ItemPersonalMenuTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected ItemPersonalMenuTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
