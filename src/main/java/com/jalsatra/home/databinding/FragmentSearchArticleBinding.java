/*
 * Holds final references to the included toolbar binding and a RecyclerView, assigned once by the
 * protected constructor. FragmentSearchArticleBindingImpl locates both views and registers the
 * toolbar as a contained binding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 搜索文章的更多结果（分页）
 */
public abstract class FragmentSearchArticleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCommonToolbarBinding commonToolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.recyclerView = recyclerView;
  }
}
