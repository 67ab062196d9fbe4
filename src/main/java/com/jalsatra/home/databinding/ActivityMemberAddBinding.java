/*
 * Exposes the screen for adding or editing a family member as final fields. They are the included
 * toolbar, a title TextView, a name SettingView, ten further SettingView rows, the
 * ConstraintLayout around the code input with its EditText, and three Buttons. A subclass fills
 * every field once through the protected constructor. Which row or button holds which view is
 * decided by the subclass's slot mapping, not by these field names.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.common.view.SettingView;

/**
 * 添加/编辑家庭成员：姓名、性别、生日等设置项，慢病会员的手机号验证码和提交按钮
 */
public abstract class ActivityMemberAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final SettingView nameInput;

  /**
   * Despite its name, the subclass fills this with the get-code container, not the screen's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final SettingView settingItem1;

  @NonNull
  public final SettingView settingItem2;

  @NonNull
  public final SettingView settingItem3;

  @NonNull
  public final SettingView settingItem4;

  @NonNull
  public final SettingView settingItem5;

  /**
   * There is no settingItem6; the numbering jumps from 5 to 7.
   */
  @NonNull
  public final SettingView settingItem7;

  @NonNull
  public final SettingView settingItem8;

  @NonNull
  public final SettingView settingItem9;

  @NonNull
  public final SettingView settingItem10;

  @NonNull
  public final SettingView settingItem11;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  /**
   * Callers must pass the views in exactly this parameter order, because each one is assigned to
   * the field at the same position.
   */
  protected ActivityMemberAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput,
      Button firstButton,
      SettingView nameInput,
      ConstraintLayout rootLayout,
      Button secondButton,
      SettingView settingItem1,
      SettingView settingItem2,
      SettingView settingItem3,
      SettingView settingItem4,
      SettingView settingItem5,
      SettingView settingItem7,
      SettingView settingItem8,
      SettingView settingItem9,
      SettingView settingItem10,
      SettingView settingItem11,
      Button thirdButton,
      TextView titleText,
      LayoutCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.firstButton = firstButton;
    this.nameInput = nameInput;
    this.rootLayout = rootLayout;
    this.secondButton = secondButton;
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem7 = settingItem7;
    this.settingItem8 = settingItem8;
    this.settingItem9 = settingItem9;
    this.settingItem10 = settingItem10;
    this.settingItem11 = settingItem11;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
