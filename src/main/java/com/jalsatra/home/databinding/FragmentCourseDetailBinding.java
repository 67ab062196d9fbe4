/*
 * Holds final references to the course detail screen's views. These are a back button, the
 * included toolbar binding, a video player, title, teacher and learn-count texts, and a web view
 * for the course introduction. The constructor stores each one once, supplied by the concrete
 * subclass from its slot table.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final LayoutCommonToolbarBinding layoutToolbar;

  @NonNull
  public final android.widget.TextView tvCourseLearnCount;

  @NonNull
  public final android.widget.TextView tvCourseTeacher;

  @NonNull
  public final android.widget.TextView tvCourseTitle;

  @NonNull
  public final com.jalsatra.home.home.videoplayer.VideoPlayerView videoPlayer;

  @NonNull
  public final android.webkit.WebView wvCourseIntroduceContent;

  /**
   * Parameters follow field order, and the subclass's cast list must match it.
   */
  protected FragmentCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnBack, LayoutCommonToolbarBinding layoutToolbar, android.widget.TextView tvCourseLearnCount, android.widget.TextView tvCourseTeacher, android.widget.TextView tvCourseTitle, com.jalsatra.home.home.videoplayer.VideoPlayerView videoPlayer, android.webkit.WebView wvCourseIntroduceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutToolbar = layoutToolbar;
    this.tvCourseLearnCount = tvCourseLearnCount;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTitle = tvCourseTitle;
    this.videoPlayer = videoPlayer;
    this.wvCourseIntroduceContent = wvCourseIntroduceContent;
  }
}
