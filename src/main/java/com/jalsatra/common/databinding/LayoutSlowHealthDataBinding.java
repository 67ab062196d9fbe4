/*
 * Typed access to the `layout_slow_health_data` row: a text container, a state icon, and title and
 * value text views. The concrete subclass finds these views and passes them to the constructor.
 * Overloads without a component use `DataBindingUtil.getDefaultComponent()`. All routes end in
 * `inflateInternal` or `ViewDataBinding.bind` with this layout id.
 */
package com.jalsatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.R;

public abstract class LayoutSlowHealthDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameter order (`clText`, `ivState`, `tvTitle`, `tvValue`) is the order a subclass must
   * follow when passing views. A swap would put the title view into `tvValue`.
   */
  public LayoutSlowHealthDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clText, ImageView ivState, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clText = clText;
    this.ivState = ivState;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutSlowHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no parent supplies layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSlowHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // `root` may be null only when `attachToRoot` is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSlowHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding the library builds. The result is cast to
    // this abstract type.
    return ViewDataBinding.<LayoutSlowHealthDataBinding>inflateInternal(inflater, R.layout.layout_slow_health_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSlowHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSlowHealthDataBinding>inflateInternal(inflater, R.layout.layout_slow_health_data, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one.
   */
  public static LayoutSlowHealthDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSlowHealthDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from `layout_slow_health_data`.
    return (LayoutSlowHealthDataBinding)bind(component, view, R.layout.layout_slow_health_data);
  }
}
