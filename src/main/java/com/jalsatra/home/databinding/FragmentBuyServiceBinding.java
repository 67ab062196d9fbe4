/*
 * Holds the handles of this layout, each set once by a concrete subclass: the included toolbar
 * binding, a SmartRefreshLayout, a ViewPager with a VpIndicateView, a RecyclerView and a Button.
 * The field set is that of FragmentBuyBeforeBinding without clServiceCard and scrollContent, so
 * code shared by both must not touch those two.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.jalsatra.common.view.banner.VpIndicateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 私人医生权益（旧导航页）：会员卡、权益列表
 */
public abstract class FragmentBuyServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLookRightsDetail;

  /**
   * A binding of the included toolbar, not a view.
   */
  @NonNull
  public final LayoutCommonToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvRightsList;

  @NonNull
  public final SmartRefreshLayout srCard;

  @NonNull
  public final ViewPager vpByService;

  @NonNull
  public final VpIndicateView vpIndicateView;

  /**
   * Parameters are in alphabetical order of field name, independent of where the views sit in the
   * layout.
   */
  protected FragmentBuyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLookRightsDetail, LayoutCommonToolbarBinding layoutToolbar, RecyclerView rvRightsList, SmartRefreshLayout srCard, ViewPager vpByService, VpIndicateView vpIndicateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookRightsDetail = btnLookRightsDetail;
    this.layoutToolbar = layoutToolbar;
    this.rvRightsList = rvRightsList;
    this.srCard = srCard;
    this.vpByService = vpByService;
    this.vpIndicateView = vpIndicateView;
  }
}
