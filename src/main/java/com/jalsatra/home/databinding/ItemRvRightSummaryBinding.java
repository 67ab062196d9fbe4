/*
 * Abstract view holder for one trial-membership right. It exposes an icon view and a summary text
 * view and holds a RightsBean, the type nested inside FreeExperienceInfo, which the subclass
 * writes into the views on rebind.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.home.dorvinor.model.FreeExperienceInfo;

/**
 * 体验会员的一项权益：图标、名称
 */
public abstract class ItemRvRightSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvRightSummary;

  /**
   * Last value given to setRights and returned as is by getRights; it is null until set.
   */
  @Bindable
  protected FreeExperienceInfo.RuserMemberListBean.UserRightsListBean.RightsBean mRights;

  protected ItemRvRightSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRightIcon, TextView tvRightSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightIcon = ivRightIcon;
    this.tvRightSummary = tvRightSummary;
  }

  public abstract void setRights(@Nullable FreeExperienceInfo.RuserMemberListBean.UserRightsListBean.RightsBean rights);

  @Nullable
  public FreeExperienceInfo.RuserMemberListBean.UserRightsListBean.RightsBean getRights() {
    return mRights;
  }
}
