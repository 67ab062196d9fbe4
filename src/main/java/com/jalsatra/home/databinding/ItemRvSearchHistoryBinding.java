/*
 * Abstract holder for one search-history row. It exposes the delete icon, text and root layout as
 * public fields and declares no data variables, so nothing is bound automatically.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 搜索历史的一项
 */
public abstract class ItemRvSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView historyText;

  /**
   * This is the row's root view itself, not a child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  protected ItemRvSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteIcon, TextView historyText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.historyText = historyText;
    this.rootLayout = rootLayout;
  }
}
