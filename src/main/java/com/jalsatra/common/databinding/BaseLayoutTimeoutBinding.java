/*
 * Wraps the base_layout_timeout layout, whose root is a LinearLayout with no child views bound.
 * Both inflate overloads build the view tree and pass it to bind, which checks the root and casts
 * it. getRoot returns that root for callers to place on screen.
 */
package com.jalsatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalsatra.common.R;

public final class BaseLayoutTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseLayoutTimeoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params without adding it. Attaching is done just below. If attachToParent is true
    // while parent is null, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.base_layout_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutTimeoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is ever changed to something other
    // than a LinearLayout.
    return new BaseLayoutTimeoutBinding((LinearLayout) rootView);
  }
}
