/*
 * Abstract holder for one list row that exposes a single text view, lenovoName, and declares no
 * data variables.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 联想词的一项
 */
public abstract class ItemRvSearchLenovoBinding extends ViewDataBinding {
  @NonNull
  public final TextView lenovoName;

  protected ItemRvSearchLenovoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lenovoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lenovoName = lenovoName;
  }
}
