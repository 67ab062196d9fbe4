/*
 * Holds the two handles of the album introduction layout, a SmartRefreshLayout and a RecyclerView,
 * assigned once by the concrete subclass from its mapped view array.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 专辑介绍页：推荐商品头部与相关文章列表
 */
public abstract class FragmentAlbumIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srVideo;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentAlbumIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srVideo,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srVideo = srVideo;
    this.recyclerView = recyclerView;
  }
}
