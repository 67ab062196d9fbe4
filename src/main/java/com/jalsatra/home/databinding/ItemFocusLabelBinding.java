/*
 * Holds the single Button of the item_focus_label layout as a typed field, set once in the
 * constructor from a view that a subclass takes from the layout's slots.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_focus_label: one label button of the grid.
 */
public abstract class ItemFocusLabelBinding extends ViewDataBinding {
  @NonNull
  public final Button labelButton;

  public ItemFocusLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button labelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelButton = labelButton;
  }
}
