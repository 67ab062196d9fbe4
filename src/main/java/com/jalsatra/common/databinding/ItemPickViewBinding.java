/*
 * Binds the item_pick_view row, which holds a selection ImageView and an item-name TextView under
 * a ConstraintLayout root. inflate produces the tree and bind resolves the two children, icon
 * first and then name. The first child not found ends binding with an exception naming it.
 * Otherwise a binding holding all three views is returned.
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

public final class ItemPickViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPickSelect;

  @NonNull
  public final TextView tvPickItemName;

  private ItemPickViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPickSelect,
      @NonNull TextView tvPickItemName) {
    this.rootView = rootView;
    this.ivPickSelect = ivPickSelect;
    this.tvPickItemName = tvPickItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached with parent's layout params. It joins parent only when
    // attachToParent is true, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pick_select;
      // A null result means no view below rootView carries this id.
      ImageView ivPickSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPickSelect == null) {
        break missingId;
      }

      id = R.id.tv_pick_item_name;
      // id is overwritten before this lookup. If the icon was found but this name view is missing,
      // the break leaves id at R.id.tv_pick_item_name, and that name appears in the exception.
      TextView tvPickItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickItemName == null) {
        break missingId;
      }

      return new ItemPickViewBinding((ConstraintLayout) rootView, ivPickSelect, tvPickItemName);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
