/*
 * Keeps final references to the views of a success screen: a confirm button, four TextViews, an
 * icon ImageView, a RecyclerView and the included toolbar binding. The protected constructor only
 * assigns the fields. Unlike several sibling bindings, it does not register the toolbar as a
 * contained binding.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 领取体验会员成功（旧导航页）
 */
public abstract class FragmentReceiveMemberSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final TextView deadTimeText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  /**
   * The views must arrive in this exact order, which is alphabetical by field name rather than by
   * position in the layout. Each one is stored once and never changes afterwards.
   */
  protected FragmentReceiveMemberSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, TextView contentTitleText, TextView deadTimeText, ImageView iconImage, TextView memberNameText, RecyclerView rightList, TextView subTitleText, LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentTitleText = contentTitleText;
    this.deadTimeText = deadTimeText;
    this.iconImage = iconImage;
    this.memberNameText = memberNameText;
    this.rightList = rightList;
    this.subTitleText = subTitleText;
    this.toolbar = toolbar;
  }
}
