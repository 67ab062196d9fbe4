/*
 * Holds the views of one city group, the index letter and a nested RecyclerView for the cities
 * under that letter, passed once through the constructor. The group has no bindable variables, so
 * callers set up its list.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 城市列表的一组：首字母和该字母下的城市
 */
public abstract class ItemRvCitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView letterText;

  @NonNull
  public final RecyclerView regionRecyclerView;

  protected ItemRvCitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView letterText, RecyclerView regionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterText = letterText;
    this.regionRecyclerView = regionRecyclerView;
  }
}
