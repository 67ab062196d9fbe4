/*
 * Binds the item_childer row. inflate builds the view tree, then bind finds the select ImageView
 * and the child-name TextView inside it. It keeps both views, along with the ConstraintLayout
 * root, in final fields. The lookups run in a fixed order, and the first view not found stops
 * binding with an exception. A returned binding therefore always holds all three views.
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

public final class ItemChilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPickSelect;

  @NonNull
  public final TextView tvExChildName;

  private ItemChilderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPickSelect,
      @NonNull TextView tvExChildName) {
    this.rootView = rootView;
    this.ivPickSelect = ivPickSelect;
    this.tvExChildName = tvExChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, using parent only for layout params. It is added to parent
    // only when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_childer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChilderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pick_select;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has this id.
      ImageView ivPickSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPickSelect == null) {
        break missingId;
      }

      id = R.id.tv_ex_child_name;
      TextView tvExChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvExChildName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemChilderBinding((ConstraintLayout) rootView, ivPickSelect, tvExChildName);
    }
    // getResourceName turns the numeric id left in id into its "package:type/entry" name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
