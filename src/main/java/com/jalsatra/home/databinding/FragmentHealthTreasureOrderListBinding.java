/*
 * Base binding for the health treasure order screen. It holds only the frame used as the web page
 * container, which the protected constructor stores from the view a subclass passes in.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 健康智宝订单：网页容器
 */
public abstract class FragmentHealthTreasureOrderListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FragmentHealthTreasureOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
