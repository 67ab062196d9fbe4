/*
 * View binding that exposes rootLayout as its root; getRoot returns that field as it stands, with
 * no lookup or inflation in this class.
 */
package com.jalsatra.nethospital.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWxPayEntryBinding implements ViewBinding {

  /**
   * The root view object.
   */
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
