/*
 * Holds final references to a medication record list screen: a recycler view, the refresh layout
 * srDrugList, and the included toolbar binding. The constructor sets all three once.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 用药记录列表：下拉刷新、上拉加载
 */
public abstract class FragmentDrugListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srDrugList;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  /**
   * Parameter order (list, refresh layout, toolbar) must match the subclass's casts.
   */
  protected FragmentDrugListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout srDrugList,
      LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srDrugList = srDrugList;
    this.toolbar = toolbar;
  }
}
