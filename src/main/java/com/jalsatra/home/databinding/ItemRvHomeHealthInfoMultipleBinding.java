/*
 * Typed holder for the three-image health article row. It holds a type button, the root layout,
 * three images, and title, read-count and time texts. It has no inflate or bind helpers of its
 * own, so instances come from the Impl's constructor.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 健康资讯（三图）
 */
public abstract class ItemRvHomeHealthInfoMultipleBinding extends ViewDataBinding {
  @NonNull
  public final Button btHealthInfoType;

  /**
   * The Impl fills this from slot 0, the root of the row.
   */
  @NonNull
  public final LinearLayout clArticleItem;

  @NonNull
  public final ImageView ivHomeInfoImg1;

  @NonNull
  public final ImageView ivHomeInfoImg2;

  @NonNull
  public final ImageView ivHomeInfoImg3;

  @NonNull
  public final TextView tvHealthInfoTitle;

  @NonNull
  public final TextView tvHomeInfoReadCount;

  @NonNull
  public final TextView tvHomeInfoTime;

  /**
   * Fields are stored in argument order. The Impl passes mapped slots 5, 0, 2, 3, 4, 1, 6, 7,
   * because slot numbers follow the id table.
   */
  protected ItemRvHomeHealthInfoMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btHealthInfoType, LinearLayout clArticleItem, ImageView ivHomeInfoImg1, ImageView ivHomeInfoImg2, ImageView ivHomeInfoImg3, TextView tvHealthInfoTitle, TextView tvHomeInfoReadCount, TextView tvHomeInfoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHealthInfoType = btHealthInfoType;
    this.clArticleItem = clArticleItem;
    this.ivHomeInfoImg1 = ivHomeInfoImg1;
    this.ivHomeInfoImg2 = ivHomeInfoImg2;
    this.ivHomeInfoImg3 = ivHomeInfoImg3;
    this.tvHealthInfoTitle = tvHealthInfoTitle;
    this.tvHomeInfoReadCount = tvHomeInfoReadCount;
    this.tvHomeInfoTime = tvHomeInfoTime;
  }
}
