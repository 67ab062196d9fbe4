/*
 * Holds final, non-null references to the city picker screen's views: a header text, an action
 * text, a content frame with the city list, a letter bar, a letter selection view, and the binding
 * of the included common toolbar. A concrete subclass finds each view and passes it to the
 * constructor. The constructor stores each one once, so the fields never change afterwards.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalsatra.home.gps.ui.LetterBar;
import com.jalsatra.home.gps.ui.LetterSelectView;

/**
 * 城市选择：定位城市、搜索入口、按字母分组的城市列表和字母条
 */
public abstract class FragmentCityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final RecyclerView cityListView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LetterBar letterBar;

  @NonNull
  public final LetterSelectView letterSelectView;

  @NonNull
  public final TextView primaryText;

  /**
   * This is a nested binding, not a view, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The subclass in this package passes 1.
   */
  protected FragmentCityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, RecyclerView cityListView, FrameLayout contentLayout, LetterBar letterBar, LetterSelectView letterSelectView, TextView primaryText, LayoutCommonToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cityListView = cityListView;
    this.contentLayout = contentLayout;
    this.letterBar = letterBar;
    this.letterSelectView = letterSelectView;
    this.primaryText = primaryText;
    this.toolbarBinding = toolbarBinding;
  }
}
