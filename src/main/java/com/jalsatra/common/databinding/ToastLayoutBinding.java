/*
 * Holds the `toast_layout` root and its single title text view. `inflate` builds the layout,
 * optionally adds it to a parent, and passes it to `bind`. `bind` throws a `NullPointerException`
 * naming `tv_toast_title` when that view is absent.
 */
package com.jalsatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsatra.common.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Private, so an instance exists only after `bind` found the title view.
   */
  private ToastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added manually. This requires a non-null
    // `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, so the failure path always reports `tv_toast_title`.
    missingId: {
      id = R.id.tv_toast_title;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`; any other type throws `ClassCastException`.
      return new ToastLayoutBinding((ConstraintLayout) rootView, tvToastTitle);
    }
    // Reached only when the title view is missing. The id is turned into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
