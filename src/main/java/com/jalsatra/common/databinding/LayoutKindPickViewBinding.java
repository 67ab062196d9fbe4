/*
 * Holds direct references to the views of `layout_kind_pick_view`: a cancel/confirm bar, an
 * expandable list, a plain list and two text buttons. `inflate` builds the layout and optionally
 * adds it to a parent, then `bind` looks each child up by id. `bind` throws as soon as one lookup
 * fails, so an instance only exists when all five children were found. The class keeps no state
 * beyond these final view references.
 */
package com.jalsatra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsatra.common.R;

public final class LayoutKindPickViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCancelSure;

  @NonNull
  public final ExpandableListView exListView;

  @NonNull
  public final ListView lvKindOfPickView;

  @NonNull
  public final TextView tvPickViewCancel;

  @NonNull
  public final TextView tvPickViewSure;

  /**
   * Private, so instances come only from `bind`, after every lookup has succeeded.
   */
  private LayoutKindPickViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCancelSure, @NonNull ExpandableListView exListView,
      @NonNull ListView lvKindOfPickView, @NonNull TextView tvPickViewCancel,
      @NonNull TextView tvPickViewSure) {
    this.rootView = rootView;
    this.clCancelSure = clCancelSure;
    this.exListView = exListView;
    this.lvKindOfPickView = lvKindOfPickView;
    this.tvPickViewCancel = tvPickViewCancel;
    this.tvPickViewSure = tvPickViewSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKindPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKindPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false returns the layout's own root rather than the parent.
    // The root is then added by hand. When `attachToParent` is true, `parent` must be non-null or
    // `addView` throws.
    View root = inflater.inflate(R.layout.layout_kind_pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKindPickViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with `id` still holding that view's id. The
    // checks run in a fixed order, so only the first missing view is reported. If both
    // `ex_list_view` and `tv_pick_view_sure` were absent, the message names `ex_list_view`.
    missingId: {
      id = R.id.cl_cancel_sure;
      ConstraintLayout clCancelSure = ViewBindings.findChildViewById(rootView, id);
      if (clCancelSure == null) {
        break missingId;
      }

      id = R.id.ex_list_view;
      ExpandableListView exListView = ViewBindings.findChildViewById(rootView, id);
      if (exListView == null) {
        break missingId;
      }

      id = R.id.lv_kind_of_pick_view;
      ListView lvKindOfPickView = ViewBindings.findChildViewById(rootView, id);
      if (lvKindOfPickView == null) {
        break missingId;
      }

      id = R.id.tv_pick_view_cancel;
      TextView tvPickViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickViewCancel == null) {
        break missingId;
      }

      id = R.id.tv_pick_view_sure;
      TextView tvPickViewSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPickViewSure == null) {
        break missingId;
      }

      // The cast requires the passed root to be a `ConstraintLayout`; any other root type throws
      // `ClassCastException` here.
      return new LayoutKindPickViewBinding((ConstraintLayout) rootView, clCancelSure, exListView,
          lvKindOfPickView, tvPickViewCancel, tvPickViewSure);
    }
    // Reached only through a break, so `id` is the first view not found. `getResourceName` turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
