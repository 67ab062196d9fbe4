/*
 * Typed access to the footer layout `layout_foot_view` and its single `ConstraintLayout`
 * container, `clFoot`. Each overload without a component argument passes
 * `DataBindingUtil.getDefaultComponent()` to the component overload. The component overloads hand
 * the layout id to `inflateInternal` or to `ViewDataBinding.bind`. Those library calls build the
 * concrete binding object, which supplies `clFoot` through the constructor.
 */
package com.jalsatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.R;

public abstract class LayoutFootViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFoot;

  /**
   * Passes the component, root and local field count to `ViewDataBinding` and keeps the footer
   * container view the subclass found for the layout.
   */
  public LayoutFootViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFoot = clFoot;
  }

  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // `root` may be null only when `attachToRoot` is false. Otherwise the inflater has no parent
    // to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library creates. The result is cast to this
    // type.
    return ViewDataBinding.<LayoutFootViewBinding>inflateInternal(inflater, R.layout.layout_foot_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFootViewBinding>inflateInternal(inflater, R.layout.layout_foot_view, null, false, component);
  }

  /**
   * Use this for a view that already came from `layout_foot_view`. The binding is built for an
   * existing view tree instead of inflating a new one.
   */
  public static LayoutFootViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFootViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when `view` was inflated from `layout_foot_view`. A view of another
    // layout yields a different binding type.
    return (LayoutFootViewBinding)bind(component, view, R.layout.layout_foot_view);
  }
}
