/*
 * Holds two handles for the album list layout, the included toolbar binding and a RecyclerView,
 * assigned once by the concrete subclass from its mapped view array.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonToolbarBinding layoutToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlbumList;

  protected FragmentAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonToolbarBinding layoutToolbar, androidx.recyclerview.widget.RecyclerView rvAlbumList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.rvAlbumList = rvAlbumList;
  }
}
