/*
 * Holds typed references to the views of the personal menu card (the user card, the rights strip,
 * the health welfare entry and the menu list) plus one nullable LoginUserInfo variable. The
 * subclass fills every view field once through the constructor and implements setUserInfo, while
 * getUserInfo returns whatever was last stored.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalsatra.common.global.LoginUserInfo;

/**
 * 我的：用户卡片、权益、健康权益入口和菜单
 */
public abstract class ItemPersonalMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btActiveRight;

  @NonNull
  public final LinearLayout clPersonRight;

  @NonNull
  public final ImageView cvPersonalUserIcon;

  @NonNull
  public final ImageView ivMyRightIcon;

  @NonNull
  public final ImageView ivPersonalSetting;

  @NonNull
  public final RelativeLayout rlHealthWelfare;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvPersonalUserName;

  @NonNull
  public final TextView tvPrivateProtocol;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Last value passed to setUserInfo; it stays null until that call, and null is also a valid
   * value to pass.
   */
  @Nullable
  protected LoginUserInfo mUserInfo;

  /**
   * Arguments after _localFieldCount arrive in alphabetical field order, not layout order, so a
   * caller must pair each view with its matching parameter; nothing checks the pairing.
   */
  protected ItemPersonalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btActiveRight, LinearLayout clPersonRight, ImageView cvPersonalUserIcon, ImageView ivMyRightIcon, ImageView ivPersonalSetting, RelativeLayout rlHealthWelfare, RecyclerView rvMenu, TextView tvPersonalUserName, TextView tvPrivateProtocol, TextView tvUserAccount, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActiveRight = btActiveRight;
    this.clPersonRight = clPersonRight;
    this.cvPersonalUserIcon = cvPersonalUserIcon;
    this.ivMyRightIcon = ivMyRightIcon;
    this.ivPersonalSetting = ivPersonalSetting;
    this.rlHealthWelfare = rlHealthWelfare;
    this.rvMenu = rvMenu;
    this.tvPersonalUserName = tvPersonalUserName;
    this.tvPrivateProtocol = tvPrivateProtocol;
    this.tvUserAccount = tvUserAccount;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Implementations store the value in mUserInfo and mark it dirty for the next binding pass.
   */
  public abstract void setUserInfo(@Nullable LoginUserInfo userInfo);

  @Nullable
  public LoginUserInfo getUserInfo() {
    return mUserInfo;
  }
}
