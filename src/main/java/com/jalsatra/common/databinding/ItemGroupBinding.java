/*
 * Binds the item_group header, which needs a single title TextView under a ConstraintLayout root.
 * inflate creates the tree and bind locates the title. bind fails with a named exception when the
 * title is absent, so tvExGroupTitle is never null on a returned binding.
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

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExGroupTitle;

  private ItemGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExGroupTitle) {
    this.rootView = rootView;
    this.tvExGroupTitle = tvExGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached and attaches it only on request. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_ex_group_title;
      // The search covers the root's descendants and yields null if the title id is missing from
      // the inflated layout.
      TextView tvExGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExGroupTitle == null) {
        break missingId;
      }

      return new ItemGroupBinding((ConstraintLayout) rootView, tvExGroupTitle);
    }
    // Reached only by the break above, with id still equal to R.id.tv_ex_group_title. The thrown
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
