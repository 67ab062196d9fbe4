/*
 * Exposes the order list screen's views: the included toolbar binding, a TabLayout and a
 * ViewPager2 for the tab pages. A subclass supplies them once through the protected constructor,
 * and the final fields never change after that.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * 订单列表：标题栏、tab 和 ViewPager2
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, LayoutCommonToolbarBinding toolbarBinding, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }
}
