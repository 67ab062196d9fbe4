/*
 * Abstract binding that holds a toolbar layout's four views: back image, toolbar, toolbarLine view
 * and title text. The constructor passes the shared arguments to ViewDataBinding, then stores each
 * view unchanged in a final field. Callers therefore reach the views directly instead of looking
 * them up.
 */
package com.jalsatra.nethospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWebviewToolbarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView titleText;

  public LayoutWebviewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, Toolbar toolbar, View toolbarLine, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.titleText = titleText;
  }
}
