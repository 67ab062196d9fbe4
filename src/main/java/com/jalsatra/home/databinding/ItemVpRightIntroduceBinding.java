package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 权益介绍的一页：名称、副标题、说明
 */
public abstract class ItemVpRightIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rightDetailText;

  @NonNull
  public final android.widget.TextView rightDispNameText;

  @NonNull
  public final android.widget.TextView rightNameText;

  protected ItemVpRightIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rightDetailText, android.widget.TextView rightDispNameText, android.widget.TextView rightNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightDetailText = rightDetailText;
    this.rightDispNameText = rightDispNameText;
    this.rightNameText = rightNameText;
  }
}
