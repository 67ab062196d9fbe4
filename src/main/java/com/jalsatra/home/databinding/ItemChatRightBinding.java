/*
 * Keeps direct references to the seven views of the sent-message row, stored once by the
 * constructor. It declares no data variables, so nothing in this class puts message data into
 * them.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 聊天消息（自己发送）：时间、头像、文本/患者信息、图片、视频通话消息
 */
public abstract class ItemChatRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatImgRight;

  @NonNull
  public final ImageView ivChatRightIcon;

  @NonNull
  public final LinearLayout llChatVideoRight;

  @NonNull
  public final TextView tvChatRightMsg;

  @NonNull
  public final TextView tvChatRightTime;

  @NonNull
  public final TextView tvChatVideoRightMsg;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Views arrive in field declaration order, four of them TextViews, so argument order must match
   * exactly.
   */
  protected ItemChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChatImgRight, ImageView ivChatRightIcon, LinearLayout llChatVideoRight, TextView tvChatRightMsg, TextView tvChatRightTime, TextView tvChatVideoRightMsg, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatImgRight = ivChatImgRight;
    this.ivChatRightIcon = ivChatRightIcon;
    this.llChatVideoRight = llChatVideoRight;
    this.tvChatRightMsg = tvChatRightMsg;
    this.tvChatRightTime = tvChatRightTime;
    this.tvChatVideoRightMsg = tvChatVideoRightMsg;
    this.tvUserInfo = tvUserInfo;
  }
}
