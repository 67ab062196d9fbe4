/*
 * Binds the layout_dialog_loaded layout: a LinearLayout root holding an ImageView and a
 * FrameLayout with the toast id. inflate builds the tree and bind resolves the image first, then
 * the frame. The first missing view aborts with a named exception, so a returned binding holds all
 * three views.
 */
package com.jalsatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsatra.common.R;

public final class LayoutDialogLoadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout toast;

  private LayoutDialogLoadedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout toast) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.toast = toast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached using parent's layout params. It is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoadedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findChildViewById looks only beneath rootView and returns null when no view has the id.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toast;
      // The result is typed by the assignment. If the toast id belongs to a view that is not a
      // FrameLayout, this line throws ClassCastException.
      FrameLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      return new LayoutDialogLoadedBinding((LinearLayout) rootView, ivImage, toast);
    }
    // Example: if iv_image exists but toast does not, id still equals R.id.toast here, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
