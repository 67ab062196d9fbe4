/*
 * Holds the type Button, image, read-count, time and title views of one row, with three static
 * ways to obtain a binding. Both inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_rv_relevance and the library's default DataBindingComponent. bind wraps a view
 * already inflated from that layout.
 */
package com.jalsatra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.home.R;

/**
 * 相关资讯的一项
 */
public abstract class ItemRvRelevanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btRelevanceType;

  @NonNull
  public final ImageView ivRelevanceInfo;

  @NonNull
  public final TextView tvRelevanceReadCount;

  @NonNull
  public final TextView tvRelevanceTime;

  @NonNull
  public final TextView tvRelevanceTitle;

  /**
   * Parameter order is alphabetical; ItemRvRelevanceBindingImpl picks slots 2, 5, 3, 4, 1 to match
   * it.
   */
  protected ItemRvRelevanceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btRelevanceType, ImageView ivRelevanceInfo, TextView tvRelevanceReadCount, TextView tvRelevanceTime, TextView tvRelevanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRelevanceType = btRelevanceType;
    this.ivRelevanceInfo = ivRelevanceInfo;
    this.tvRelevanceReadCount = tvRelevanceReadCount;
    this.tvRelevanceTime = tvRelevanceTime;
    this.tvRelevanceTitle = tvRelevanceTitle;
  }

  @NonNull
  public static ItemRvRelevanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false uses root only for layout params.
    return ViewDataBinding.<ItemRvRelevanceBinding>inflateInternal(inflater, R.layout.item_rv_relevance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied by LayoutInflater, so
    // the row's size comes from whatever container adds it.
    return ViewDataBinding.<ItemRvRelevanceBinding>inflateInternal(inflater, R.layout.item_rv_relevance, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvRelevanceBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_rv_relevance; a view from another layout yields a
    // binding of a different type.
    return (ItemRvRelevanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_relevance);
  }
}
