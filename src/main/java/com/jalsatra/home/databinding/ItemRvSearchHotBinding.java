/*
 * Abstract holder for one hot-search row that exposes only its name text view and declares no data
 * variables.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 搜索热词的一项
 */
public abstract class ItemRvSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotName;

  protected ItemRvSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hotName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotName = hotName;
  }
}
