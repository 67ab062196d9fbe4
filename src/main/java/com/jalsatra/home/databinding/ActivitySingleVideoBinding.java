/*
 * Declares the abstract binding that exposes the included toolbar binding and six views of this
 * screen, each assigned once from the constructor.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.home.home.videoplayer.VideoPlayerView;

/**
 * 单个视频：播放器、视频名称、讲师、播放次数和讲稿
 */
public abstract class ActivitySingleVideoBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view. The implementing class gets it from the include
   * and must forward invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Typed as VideoPlayerView, so the layout view passed for this field must be that class or a
   * subclass.
   */
  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final FrameLayout webContainer;

  protected ActivitySingleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonToolbarBinding commonToolbar, ImageView ivVideoBack, TextView tvPlayNum, TextView tvTeacher, TextView tvVideoName, VideoPlayerView videoPlayer, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.ivVideoBack = ivVideoBack;
    this.tvPlayNum = tvPlayNum;
    this.tvTeacher = tvTeacher;
    this.tvVideoName = tvVideoName;
    this.videoPlayer = videoPlayer;
    this.webContainer = webContainer;
  }
}
