/*
 * Holds the one TextView that shows a city name; the subclass supplies it through the constructor,
 * and the row has no bindable variables.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 一个城市名
 */
public abstract class ItemRvCityNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  protected ItemRvCityNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
