/*
 * Declares typed references for a layout with an app bar, a tab strip over a ViewPager2, a
 * VideoPlayerView, two buttons, count texts, divider views and the included toolbar binding. It
 * also holds mBean, a bindable CourseListInfo.ListBean that the subclass sets through setBean. The
 * constructor stores each view reference unchanged and passes the binding component, root view and
 * local field count on to ViewDataBinding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalsatra.home.home.model.CourseListInfo;
import com.jalsatra.home.home.videoplayer.VideoPlayerView;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button enterCourseListButton;

  /**
   * The field is typed as CoordinatorLayout and is filled from the cl_search slot.
   */
  @NonNull
  public final CoordinatorLayout searchLayout;

  @NonNull
  public final ImageView playCountIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView myCourseTitleText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView videoNumText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View midLineView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until a bean is set, because the constructor does not assign it.
   */
  @Bindable
  public CourseListInfo.ListBean mBean;

  /**
   * Parameter order, not slot order, decides which cast slot lands in each field, and the subclass
   * depends on that order.
   */
  public ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button shareButton, Button enterCourseListButton,
      CoordinatorLayout searchLayout, ImageView playCountIcon, ImageView videoIcon,
      LayoutCommonToolbarBinding toolbar, VideoPlayerView videoPlayer, TabLayout tabLayout,
      TextView myCourseTitleText, TextView playCountText, TextView videoNumText, View lineView,
      View midLineView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.shareButton = shareButton;
    this.enterCourseListButton = enterCourseListButton;
    this.searchLayout = searchLayout;
    this.playCountIcon = playCountIcon;
    this.videoIcon = videoIcon;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.tabLayout = tabLayout;
    this.myCourseTitleText = myCourseTitleText;
    this.playCountText = playCountText;
    this.videoNumText = videoNumText;
    this.lineView = lineView;
    this.midLineView = midLineView;
    this.viewPager = viewPager;
  }
}
