/*
 * Abstract view holder for one rights-intro list row. It exposes the row's icon and title views
 * and the RightIntroInfo variable, and the subclass decides when the views are refreshed from that
 * variable.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.home.dorvinor.model.RightIntroInfo;

/**
 * 权益介绍列表的一项：图标、名称
 */
public abstract class ItemRvRightListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Row data last passed to setRightIntroInfo; it is null until then and getRightIntroInfo returns
   * it unchanged.
   */
  @Bindable
  protected RightIntroInfo mRightIntroInfo;

  protected ItemRvRightListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRightIcon, TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightIcon = ivRightIcon;
    this.tvRightTitle = tvRightTitle;
  }

  public abstract void setRightIntroInfo(@Nullable RightIntroInfo rightIntroInfo);

  @Nullable
  public RightIntroInfo getRightIntroInfo() {
    return mRightIntroInfo;
  }
}
