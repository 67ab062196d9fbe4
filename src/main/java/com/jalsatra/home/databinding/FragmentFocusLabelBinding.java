/*
 * Holds typed references to the focus-label page's views: the change and use buttons, the label
 * list, the count text and the skip text. A subclass finds the views and passes them to the public
 * constructor, which stores each one once in a final field. _localFieldCount goes straight to
 * ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of fragment_focus_label: the label grid, the count and the change/use/skip actions.
 */
public abstract class FragmentFocusLabelBinding extends ViewDataBinding {
  @NonNull
  public final Button changeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectCountText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final Button useButton;

  public FragmentFocusLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeButton, RecyclerView recyclerView, TextView selectCountText, TextView skipText, Button useButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeButton = changeButton;
    this.recyclerView = recyclerView;
    this.selectCountText = selectCountText;
    this.skipText = skipText;
    this.useButton = useButton;
  }
}
