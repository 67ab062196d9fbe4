/*
 * Holds the handles of this layout: a SmartRefreshLayout, a ScrollView, a ViewPager with a
 * VpIndicateView, a LinearLayout card, a RecyclerView and a Button, plus the included toolbar
 * binding. All eight are final and set once in the constructor by a concrete subclass. Callers
 * therefore read them only after inflating or binding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.jalsatra.common.view.banner.VpIndicateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 私人医生（旧导航页）：介绍、会员卡、权益列表
 */
public abstract class FragmentBuyBeforeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLookRightsDetail;

  @NonNull
  public final LinearLayout clServiceCard;

  /**
   * A binding of the included toolbar rather than a view; reach its views through that binding's
   * own fields.
   */
  @NonNull
  public final LayoutCommonToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvRightsList;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final SmartRefreshLayout srCard;

  /**
   * A ViewPager from androidx.viewpager, not a ViewPager2.
   */
  @NonNull
  public final ViewPager vpByService;

  @NonNull
  public final VpIndicateView vpIndicateView;

  /**
   * Parameters are in alphabetical order of field name, so a subclass must map each array slot to
   * the matching argument.
   */
  protected FragmentBuyBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLookRightsDetail, LinearLayout clServiceCard, LayoutCommonToolbarBinding layoutToolbar, RecyclerView rvRightsList, ScrollView scrollContent, SmartRefreshLayout srCard, ViewPager vpByService, VpIndicateView vpIndicateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookRightsDetail = btnLookRightsDetail;
    this.clServiceCard = clServiceCard;
    this.layoutToolbar = layoutToolbar;
    this.rvRightsList = rvRightsList;
    this.scrollContent = scrollContent;
    this.srCard = srCard;
    this.vpByService = vpByService;
    this.vpIndicateView = vpIndicateView;
  }
}
