/*
 * Holds final references to a screen's back image, avatar image, user name and account texts,
 * introduce text, RecyclerView and activate button. It contains no nested binding; the concrete
 * subclass finds each view and this constructor only stores it.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的权益：用户信息、权益图标、激活与权益介绍
 */
public abstract class ActivityMyRightsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button activateButton;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView introduceButton;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRights;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Parameters come in alphabetical name order, not layout order, so the subclass passes slot 7
   * first and slot 3 last.
   */
  protected ActivityMyRightsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button activateButton, android.widget.ImageView backButton, android.widget.TextView introduceButton, android.widget.ImageView ivAvatar, androidx.recyclerview.widget.RecyclerView rvRights, android.widget.TextView tvAccount, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.backButton = backButton;
    this.introduceButton = introduceButton;
    this.ivAvatar = ivAvatar;
    this.rvRights = rvRights;
    this.tvAccount = tvAccount;
    this.tvUserName = tvUserName;
  }
}
