/*
 * Typed access to `layout_webview_toolbar_main`: a toolbar holding a back icon and a title, plus a
 * separate toolbar divider view. The concrete subclass finds the four views and passes them to the
 * constructor. Static overloads without a component use `DataBindingUtil.getDefaultComponent()`.
 * All of them reach `inflateInternal` or `ViewDataBinding.bind` with this layout id.
 */
package com.jalsatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.R;

public abstract class LayoutWebviewToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order `ivBack`, `toolbar`, `toolbarLine`, `tvTitle`, which subclasses must
   * follow. `toolbarLine` is typed only as `View`, so any view kind fits.
   */
  public LayoutWebviewToolbarMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Toolbar toolbar, View toolbarLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutWebviewToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWebviewToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // `root` may be null only while `attachToRoot` is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebviewToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding the library builds; it is returned cast to this
    // type.
    return ViewDataBinding.<LayoutWebviewToolbarMainBinding>inflateInternal(inflater, R.layout.layout_webview_toolbar_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutWebviewToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebviewToolbarMainBinding>inflateInternal(inflater, R.layout.layout_webview_toolbar_main, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated instead of creating one.
   */
  public static LayoutWebviewToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebviewToolbarMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from `layout_webview_toolbar_main`; otherwise the cast fails.
    return (LayoutWebviewToolbarMainBinding)bind(component, view, R.layout.layout_webview_toolbar_main);
  }
}
