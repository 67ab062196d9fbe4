/*
 * Holds the icon ImageView and name TextView of one rights item, plus a bindable RightsBean.
 * setRights is left to the subclass, which stores the bean and schedules a rebind. getRights
 * returns whatever was last set, or null before any call.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.common.global.LoginUserInfo;

/**
 * 激活成功页的一项权益：图标、名称
 */
public abstract class ItemRvRightActiveSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tvItemRightName;

  /**
   * The subclass assigns this in setRights and reads it during executeBindings to fill
   * tvItemRightName.
   */
  @Bindable
  protected LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean mRights;

  /**
   * The subclass passes the icon first and the name view second, in that order.
   */
  protected ItemRvRightActiveSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView rightIcon, TextView tvItemRightName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.tvItemRightName = tvItemRightName;
  }

  public abstract void setRights(@Nullable LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean rights);

  @Nullable
  public LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean getRights() {
    return mRights;
  }
}
