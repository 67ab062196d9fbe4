/*
 * Describes one rights entry on a membership card: the icon, name and remaining-count views, plus
 * the bindable RightsBean shown in them. Subclasses implement setRights, and getRights returns the
 * stored bean, which is null until set.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.common.global.LoginUserInfo;

/**
 * 会员卡上的一项权益：图标、名称、剩余次数
 */
public abstract class ItemRvBuyServiceRightsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightsIcon;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvRightsName;

  @Bindable
  protected LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean mRights;

  protected ItemRvBuyServiceRightsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRightsIcon, LinearLayout layoutRight, TextView tvLeftCount, TextView tvRightsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightsIcon = ivRightsIcon;
    this.layoutRight = layoutRight;
    this.tvLeftCount = tvLeftCount;
    this.tvRightsName = tvRightsName;
  }

  /**
   * May be null, in which case the implementation skips updating the name and icon.
   */
  public abstract void setRights(@Nullable LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean rights);

  @Nullable
  public LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean getRights() {
    return mRights;
  }
}
