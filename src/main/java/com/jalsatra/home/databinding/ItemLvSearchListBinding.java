/*
 * Binding for item_lv_search_list, a layout whose only view is its root, so it exposes no view
 * fields. inflate and bind obtain the concrete subclass through DataBindingUtil, and the root is
 * reached through the inherited getRoot.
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
 * 搜索联想的一行
 */
public abstract class ItemLvSearchListBinding extends ViewDataBinding {
  /**
   * Passes no views to the base, since the layout has none besides the root.
   */
  protected ItemLvSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLvSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_lv_search_list, root, attachToRoot);
  }

  @NonNull
  public static ItemLvSearchListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
