/*
 * Abstract binding type for base_layout_error. Its static inflate and bind entry points all pass
 * through to ViewDataBinding, using the default component when none is given. The concrete
 * BaseLayoutErrorBindingImpl comes from the mapper's getDataBinder once the layout is inflated or
 * bound.
 */
package com.jalsatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.R;

/**
 * Data binding base for base_layout_error. Home layouts include it as a nested binding, so it is a
 * ViewDataBinding; the only exposed view is the retry button tvRetry.
 */
public abstract class BaseLayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRetry;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the Impl
   * passes 0.
   */
  public BaseLayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params written in the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.base_layout_error and hands the root to the mappers, which
    // build BaseLayoutErrorBindingImpl when the tag matches.
    return ViewDataBinding.<BaseLayoutErrorBinding>inflateInternal(inflater, R.layout.base_layout_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<BaseLayoutErrorBinding>inflateInternal(inflater, R.layout.base_layout_error, null, false, component);
  }

  public static BaseLayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose root tag is not "layout/base_layout_error_0" makes the mapper throw
    // IllegalArgumentException before the cast is reached.
    return (BaseLayoutErrorBinding)bind(component, view, R.layout.base_layout_error);
  }
}
