/*
 * Gives typed access to a message list row: an image for the message type and texts for the title,
 * time and content. The fields are set once in the constructor, whose parameters follow the
 * alphabetical order of the field names rather than layout order. A subclass built on the layout
 * maps its view slots onto them.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的消息列表项
 */
public abstract class ItemMyNewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPersonalNewsType;

  @NonNull
  public final TextView tvPersonalNewsContent;

  @NonNull
  public final TextView tvPersonalNewsTime;

  @NonNull
  public final TextView tvPersonalNewsTitle;

  protected ItemMyNewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPersonalNewsType, TextView tvPersonalNewsContent, TextView tvPersonalNewsTime, TextView tvPersonalNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonalNewsType = ivPersonalNewsType;
    this.tvPersonalNewsContent = tvPersonalNewsContent;
    this.tvPersonalNewsTime = tvPersonalNewsTime;
    this.tvPersonalNewsTitle = tvPersonalNewsTitle;
  }
}
