/*
 * Gives typed access to a menu row on the personal page: the menu icon, the menu name text and a
 * second image, newIcon. The three fields are set once in the constructor from views supplied by a
 * subclass built on the layout.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的：菜单项（图标、名称、未读角标）
 */
public abstract class ItemPersonMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final ImageView newIcon;

  protected ItemPersonMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView menuIcon, TextView menuName, ImageView newIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuName = menuName;
    this.newIcon = newIcon;
  }
}
