/*
 * Holds the home screen's two views as final fields: a FrameLayout that hosts the tab pages and a
 * BottomNavigationView. A subclass sets both once, through the protected constructor, after it has
 * found them in the layout.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 主页面：tab 页面容器和底部导航
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContain;

  @NonNull
  public final BottomNavigationView navView;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFragmentContain, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContain = flFragmentContain;
    this.navView = navView;
  }
}
