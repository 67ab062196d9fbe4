/*
 * Keeps final references to an activation result screen: an avatar ImageView, name, subtitle and
 * expiry TextViews, a RecyclerView, a button and the included toolbar binding. The protected
 * constructor only stores them. FragmentRightActivateSuccessBindingImpl links the toolbar as a
 * contained binding afterwards.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 激活成功：用户头像、姓名、等级、有效期、权益列表、立即使用
 */
public abstract class FragmentRightActivateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView expireTime;

  @NonNull
  public final LayoutCommonToolbarBinding layoutCommonToolbar;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button useNowButton;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Parameter order is alphabetical by field name, and a subclass's casts must follow it exactly.
   */
  protected FragmentRightActivateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expireTime, LayoutCommonToolbarBinding layoutCommonToolbar, RecyclerView rightList, TextView subTitle, Button useNowButton, ImageView userAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expireTime = expireTime;
    this.layoutCommonToolbar = layoutCommonToolbar;
    this.rightList = rightList;
    this.subTitle = subTitle;
    this.useNowButton = useNowButton;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }
}
