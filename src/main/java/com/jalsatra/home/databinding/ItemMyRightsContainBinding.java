/*
 * Gives typed access to a rights list item: an icon, a name text and a count text. The three
 * fields are set once in the constructor, and a subclass built on the layout supplies them from
 * its view slots.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的权益列表项：权益图标、名称、次数
 */
public abstract class ItemMyRightsContainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView gradeName;

  @NonNull
  public final android.widget.TextView rightCount;

  @NonNull
  public final android.widget.ImageView rightIcon;

  protected ItemMyRightsContainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView gradeName, android.widget.TextView rightCount, android.widget.ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeName = gradeName;
    this.rightCount = rightCount;
    this.rightIcon = rightIcon;
  }
}
