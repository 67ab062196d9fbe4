/*
 * Holds the handles of the chat input bar: the text field, the send and expand controls, and the
 * expandable panel with its album entry. The concrete subclass assigns them once from its mapped
 * view array. Nothing here is an included binding, so every field is a plain view.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 聊天输入栏：输入框、发送、展开按钮和展开的功能区（相册）
 */
public abstract class ChatControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout albumCard;

  @NonNull
  public final EditText chatMessageInput;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final LinearLayout sendExpandLayout;

  protected ChatControlBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout albumCard, EditText chatMessageInput, ImageView expandButton, Button sendButton, LinearLayout sendExpandLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCard = albumCard;
    this.chatMessageInput = chatMessageInput;
    this.expandButton = expandButton;
    this.sendButton = sendButton;
    this.sendExpandLayout = sendExpandLayout;
  }
}
