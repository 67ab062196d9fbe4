/*
 * Binds the item_pick_view_tag layout, a ConstraintLayout holding one tag TextView. inflate
 * creates the tree and bind finds the TextView below the root. The binding is returned only when
 * the TextView exists; otherwise an exception names the missing id.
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

public final class ItemPickViewTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPickViewTag;

  private ItemPickViewTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPickViewTag) {
    this.rootView = rootView;
    this.tvPickViewTag = tvPickViewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent only supplies layout params. It is added to
    // parent afterwards when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pick_view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickViewTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_pick_view_tag;
      // Only views beneath rootView are searched, and null comes back when the tag id is absent.
      TextView tvPickViewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPickViewTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPickViewTagBinding((ConstraintLayout) rootView, tvPickViewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of R.id.tv_pick_view_tag, the only id this bind
    // checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
