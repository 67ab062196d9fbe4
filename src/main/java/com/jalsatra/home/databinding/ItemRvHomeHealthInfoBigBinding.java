/*
 * Typed holder for the big-image health article row. It holds a type button, the row's root
 * layout, the image, and the title, read-count and time texts. It has no inflate or bind helpers
 * of its own, so instances come from the Impl's constructor.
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
 * 健康资讯（大图）
 */
public abstract class ItemRvHomeHealthInfoBigBinding extends ViewDataBinding {
  @NonNull
  public final Button btHealthInfoType;

  /**
   * The Impl fills this from slot 0, the root of the row. Clicks on the whole article belong here.
   */
  @NonNull
  public final LinearLayout clArticleItem;

  @NonNull
  public final ImageView ivHomeInfoImage;

  @NonNull
  public final TextView tvHealthInfoTitle;

  @NonNull
  public final TextView tvHomeInfoReadCount;

  @NonNull
  public final TextView tvHomeInfoTime;

  /**
   * Fields are stored in argument order. The Impl passes mapped slots 3, 0, 2, 1, 4, 5, because
   * the slot numbers follow the id table, not this list.
   */
  protected ItemRvHomeHealthInfoBigBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btHealthInfoType, LinearLayout clArticleItem, ImageView ivHomeInfoImage, TextView tvHealthInfoTitle, TextView tvHomeInfoReadCount, TextView tvHomeInfoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHealthInfoType = btHealthInfoType;
    this.clArticleItem = clArticleItem;
    this.ivHomeInfoImage = ivHomeInfoImage;
    this.tvHealthInfoTitle = tvHealthInfoTitle;
    this.tvHomeInfoReadCount = tvHomeInfoReadCount;
    this.tvHomeInfoTime = tvHomeInfoTime;
  }
}
