/*
 * Holds final references to the city search screen's views: the search box, the cancel text, the
 * result list, and the included toolbar's own binding. The constructor sets each one once.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 城市搜索：搜索框、取消和结果列表
 */
public abstract class FragmentCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearchText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * This is a nested binding, so toolbar views are reached through its fields rather than
   * directly.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  /**
   * Arguments are stored in the order given, which the subclass's cast list must follow.
   */
  protected FragmentCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelSearchText, RecyclerView recyclerView, SearchView searchView, LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearchText = cancelSearchText;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }
}
