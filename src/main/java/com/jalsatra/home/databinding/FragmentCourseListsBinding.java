/*
 * Holds final references to the two views of a course list screen: a SmartRefreshLayout and a
 * RecyclerView. The constructor sets both once, and there is no included toolbar.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 专辑课程列表：下拉刷新、上拉加载
 */
public abstract class FragmentCourseListsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout rlCourseList;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCourseListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rlCourseList,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCourseList = rlCourseList;
    this.recyclerView = recyclerView;
  }
}
