/*
 * Holds typed references to the views of a screen layout. These are three buttons, an agreement
 * check box with a detail text, image and text views for an account card, a RecyclerView, a
 * ViewPager with a VpIndicateView, and a SmartRefreshLayout. The constructor stores each reference
 * unchanged and hands the binding component, root view and local field count to ViewDataBinding.
 * It reads no data and sets no listeners.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.common.view.banner.VpIndicateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBuyBeforeBinding extends ViewDataBinding {
  @NonNull
  public final Button buyServiceButton;

  @NonNull
  public final Button lookRightsDetailButton;

  @NonNull
  public final Button useNowButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * This field is a TextView even though its name reads like a check box.
   */
  @NonNull
  public final TextView agreementDetailCheckBox;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout serviceCardLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView rightIconImage;

  @NonNull
  public final RecyclerView rightsList;

  /**
   * The subclass passes bindings[0] here, so this refresh layout is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager serviceViewPager;

  @NonNull
  public final VpIndicateView indicateView;

  /**
   * The subclass casts its bindings slots in this parameter order, so adding or moving a view
   * means changing both signatures together.
   */
  public ActivityBuyBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyServiceButton, Button lookRightsDetailButton, Button useNowButton,
      CheckBox agreementCheckBox, TextView agreementDetailCheckBox,
      ConstraintLayout buttonContainer, ConstraintLayout serviceCardLayout, ImageView avatarImage,
      ImageView backImage, ImageView rightIconImage, RecyclerView rightsList,
      SmartRefreshLayout refreshLayout, TextView accountText, TextView nameText, TextView titleText,
      ViewPager serviceViewPager, VpIndicateView indicateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyServiceButton = buyServiceButton;
    this.lookRightsDetailButton = lookRightsDetailButton;
    this.useNowButton = useNowButton;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementDetailCheckBox = agreementDetailCheckBox;
    this.buttonContainer = buttonContainer;
    this.serviceCardLayout = serviceCardLayout;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.rightIconImage = rightIconImage;
    this.rightsList = rightsList;
    this.refreshLayout = refreshLayout;
    this.accountText = accountText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.serviceViewPager = serviceViewPager;
    this.indicateView = indicateView;
  }
}
