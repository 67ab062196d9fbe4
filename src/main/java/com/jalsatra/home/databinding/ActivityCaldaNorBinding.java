/*
 * Binds the online clinic layout and exposes one final field per view with an id. The views are a
 * toolbar include, a search bar with its input and cancel text, a content frame, department tabs
 * with a pager, a refresh layout, a search result list and a list view. Instances come only from
 * inflate or bind, which go through DataBindingUtil.
 */
package com.jalsatra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

/**
 * 在线门诊：搜索医生 + 科室标签 + 科室医生列表
 */
public abstract class ActivityCaldaNorBinding extends ViewDataBinding {
  /**
   * This is the binding of an included toolbar layout, not a view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding titleBar;

  @NonNull
  public final android.widget.LinearLayout searchBar;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchDoctorView;

  @NonNull
  public final android.widget.TextView searchCancel;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final android.widget.LinearLayout deptLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout departmentTabs;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 departmentPager;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchResultList;

  @NonNull
  public final android.widget.ListView searchListView;

  /**
   * Protected, so only a subclass calls it. Each view is assigned once and never changes.
   */
  protected ActivityCaldaNorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalsatra.home.databinding.LayoutCommonToolbarBinding titleBar, android.widget.LinearLayout searchBar, androidx.appcompat.widget.SearchView searchDoctorView, android.widget.TextView searchCancel, android.widget.FrameLayout contentLayout, android.widget.LinearLayout deptLayout, com.google.android.material.tabs.TabLayout departmentTabs, androidx.viewpager2.widget.ViewPager2 departmentPager, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView searchResultList, android.widget.ListView searchListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.searchBar = searchBar;
    this.searchDoctorView = searchDoctorView;
    this.searchCancel = searchCancel;
    this.contentLayout = contentLayout;
    this.deptLayout = deptLayout;
    this.departmentTabs = departmentTabs;
    this.departmentPager = departmentPager;
    this.refreshLayout = refreshLayout;
    this.searchResultList = searchResultList;
    this.searchListView = searchListView;
  }

  @NonNull
  public static ActivityCaldaNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_online_clinic, not a layout named after this class. attachToRoot follows
    // the usual LayoutInflater rule.
    return DataBindingUtil.inflate(inflater, R.layout.activity_online_clinic, root, attachToRoot);
  }

  @NonNull
  public static ActivityCaldaNorBinding bind(@NonNull View view) {
    // The view must be the root of activity_online_clinic for the result to be this binding type.
    return DataBindingUtil.bind(view);
  }
}
