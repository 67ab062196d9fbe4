/*
 * Holds typed references to a prescription detail screen's views: an action button, the included
 * toolbar binding and a FrameLayout for content. The constructor hands the component, root and
 * watched-field count to ViewDataBinding and keeps each view in a final field.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrescriptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A subclass resolves the three views and passes them in this order; the fields cannot be
   * changed afterwards.
   */
  public ActivityPrescriptionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, LayoutCommonToolbarBinding toolbar,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
  }
}
