/*
 * Holds one typed reference, a PhotoView that serves as the layout's root, passed in by a subclass
 * and kept in a final field.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;

public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  public ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
