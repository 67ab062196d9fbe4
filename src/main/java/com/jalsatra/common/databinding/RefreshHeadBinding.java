/*
 * Holds the views of the `refresh_head` layout: an animation image and a title text. `inflate`
 * builds the layout and optionally adds it to a parent. `bind` then finds both children by id and
 * throws a `NullPointerException` naming the first id it cannot find. Every field is therefore
 * non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsatra.common.R;

public final class RefreshHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefreshAnimation;

  @NonNull
  public final TextView tvRefreshTitle;

  /**
   * Private, so only `bind` constructs instances, after both lookups succeed.
   */
  private RefreshHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefreshAnimation, @NonNull TextView tvRefreshTitle) {
    this.rootView = rootView;
    this.ivRefreshAnimation = ivRefreshAnimation;
    this.tvRefreshTitle = tvRefreshTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; it is then added by hand. `parent` must
    // be non-null when `attachToParent` is true, or `addView` throws.
    View root = inflater.inflate(R.layout.refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with `id` still set to that view's id. If both views are absent,
    // the message names `iv_refresh_animation` because it is checked first.
    missingId: {
      id = R.id.iv_refresh_animation;
      ImageView ivRefreshAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshAnimation == null) {
        break missingId;
      }

      id = R.id.tv_refresh_title;
      TextView tvRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTitle == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout`, or the cast throws.
      return new RefreshHeadBinding((ConstraintLayout) rootView, ivRefreshAnimation,
          tvRefreshTitle);
    }
    // `getResourceName` converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
