/*
 * Typed holder for one item of the home video album list. It holds a play-count button, a cover
 * image, and item-count and title texts. It has no inflate or bind helpers of its own.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 首页视频专辑的一项
 */
public abstract class ItemRvHomeVideoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final Button btAlbumPlayCount;

  @NonNull
  public final ImageView ivAlbumCover;

  @NonNull
  public final TextView tvAlbumItemNum;

  @NonNull
  public final TextView tvAlbumTitle;

  /**
   * Fields are stored in argument order. The Impl passes mapped slots 2, 1, 4, 3.
   */
  protected ItemRvHomeVideoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btAlbumPlayCount, ImageView ivAlbumCover, TextView tvAlbumItemNum, TextView tvAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAlbumPlayCount = btAlbumPlayCount;
    this.ivAlbumCover = ivAlbumCover;
    this.tvAlbumItemNum = tvAlbumItemNum;
    this.tvAlbumTitle = tvAlbumTitle;
  }
}
