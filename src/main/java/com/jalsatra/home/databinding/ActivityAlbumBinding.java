/*
 * Declares typed view references for a layout made of a shared toolbar binding, two RecyclerViews
 * and a SmartRefreshLayout. The constructor only stores what it receives. It passes the binding
 * component, root view and local field count on to ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final RecyclerView albumTypeList;

  @NonNull
  public final RecyclerView videoAlbumList;

  @NonNull
  public final SmartRefreshLayout videoAlbumRefresh;

  public ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonToolbarBinding toolbar, RecyclerView albumTypeList, RecyclerView videoAlbumList,
      SmartRefreshLayout videoAlbumRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.albumTypeList = albumTypeList;
    this.videoAlbumList = videoAlbumList;
    this.videoAlbumRefresh = videoAlbumRefresh;
  }
}
