/*
 * Abstract data-binding base for the home list header. It holds the city text, the search entry,
 * the banner, three small banner images, the lecture image, two consult entries, four health text
 * entries, the special-service list and the video-album list with its pull layout and footer. A
 * subclass constructor supplies every view once, so all fields are final and non-null. The static
 * inflate overloads and bind return this typed binding without naming the concrete class; the
 * data-binding runtime picks that class from the layout id.
 */
package com.jalsatra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalsatra.home.R;
import com.jalsatra.home.home.ui.layout.EasyPullLayoutJ;
import com.jalsatra.home.home.ui.layout.RightMoreView;
import com.youth.banner.Banner;

/**
 * 首页列表的头部：城市、搜索、轮播图、讲堂图、咨询入口、慢病入口、特色服务、副横幅和视频专辑
 */
public abstract class LayoutHomeHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBannerLeft;

  @NonNull
  public final ImageView ivBannerMiddle;

  @NonNull
  public final ImageView ivBannerRight;

  @NonNull
  public final ImageView ivHealthLecture;

  @NonNull
  public final TextView layoutHealthDevice;

  @NonNull
  public final TextView layoutHealthRecord;

  @NonNull
  public final TextView layoutHealthWisdom;

  @NonNull
  public final TextView layoutNutritionPlan;

  @NonNull
  public final LinearLayout layoutQuickConsult;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSpecialistConsult;

  @NonNull
  public final RightMoreView pullFooter;

  @NonNull
  public final EasyPullLayoutJ pullLayout;

  @NonNull
  public final RecyclerView rvSpecialService;

  @NonNull
  public final RecyclerView rvVideoAlbum;

  @NonNull
  public final TextView tvAlbumMore;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSpecialServiceTitle;

  @NonNull
  public final TextView tvTitleHealthHall;

  @NonNull
  public final TextView tvTitleHealthInfo;

  /**
   * Arguments come in field-name order, not layout order, so the subclass must cast each slot to
   * the right parameter position.
   */
  protected LayoutHomeHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView ivBannerLeft, ImageView ivBannerMiddle, ImageView ivBannerRight, ImageView ivHealthLecture, TextView layoutHealthDevice, TextView layoutHealthRecord, TextView layoutHealthWisdom, TextView layoutNutritionPlan, LinearLayout layoutQuickConsult, LinearLayout layoutSearch, LinearLayout layoutSpecialistConsult, RightMoreView pullFooter, EasyPullLayoutJ pullLayout, RecyclerView rvSpecialService, RecyclerView rvVideoAlbum, TextView tvAlbumMore, TextView tvCity, TextView tvSpecialServiceTitle, TextView tvTitleHealthHall, TextView tvTitleHealthInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBannerLeft = ivBannerLeft;
    this.ivBannerMiddle = ivBannerMiddle;
    this.ivBannerRight = ivBannerRight;
    this.ivHealthLecture = ivHealthLecture;
    this.layoutHealthDevice = layoutHealthDevice;
    this.layoutHealthRecord = layoutHealthRecord;
    this.layoutHealthWisdom = layoutHealthWisdom;
    this.layoutNutritionPlan = layoutNutritionPlan;
    this.layoutQuickConsult = layoutQuickConsult;
    this.layoutSearch = layoutSearch;
    this.layoutSpecialistConsult = layoutSpecialistConsult;
    this.pullFooter = pullFooter;
    this.pullLayout = pullLayout;
    this.rvSpecialService = rvSpecialService;
    this.rvVideoAlbum = rvVideoAlbum;
    this.tvAlbumMore = tvAlbumMore;
    this.tvCity = tvCity;
    this.tvSpecialServiceTitle = tvSpecialServiceTitle;
    this.tvTitleHealthHall = tvTitleHealthHall;
    this.tvTitleHealthInfo = tvTitleHealthInfo;
  }

  @NonNull
  public static LayoutHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates layout_home_head_view with the default binding component. When attachToRoot is
    // false, the root only supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<LayoutHomeHeadViewBinding>inflateInternal(inflater, R.layout.layout_home_head_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header's root layout params are not resolved against any container until
    // the view is added somewhere.
    return ViewDataBinding.<LayoutHomeHeadViewBinding>inflateInternal(inflater, R.layout.layout_home_head_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeHeadViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast only succeeds when the view is the root of
    // layout_home_head_view.
    return (LayoutHomeHeadViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_home_head_view);
  }
}
