/*
 * Holds the handles of this layout: the included toolbar binding, a SearchView with a cancel
 * TextView and a ListView, a TabLayout with a ViewPager2, and a SmartRefreshLayout with the
 * rvDoctor RecyclerView. The base constructor itself registers the toolbar as a contained binding.
 * Rebind requests from the toolbar therefore reach this binding whichever subclass builds it.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 在线门诊（旧导航页面）：搜索医生 + 科室标签 + 科室医生列表
 */
public abstract class FragmentCaldaNorBinding extends ViewDataBinding {
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar;

  /**
   * The androidx.appcompat SearchView, not the android.widget one.
   */
  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @NonNull
  public final android.widget.TextView searchCancel;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDoctor;

  /**
   * A ListView, unlike rvDoctor, which is a RecyclerView; the two take different adapter types.
   */
  @NonNull
  public final android.widget.ListView lvSearch;

  protected FragmentCaldaNorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbar, androidx.appcompat.widget.SearchView searchView, android.widget.TextView searchCancel, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvDoctor, android.widget.ListView lvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Runs right after the toolbar is stored, because registration needs the child binding already
    // assigned.
    setContainedBinding(this.toolbar);
    this.searchView = searchView;
    this.searchCancel = searchCancel;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.refreshLayout = refreshLayout;
    this.rvDoctor = rvDoctor;
    this.lvSearch = lvSearch;
  }
}
