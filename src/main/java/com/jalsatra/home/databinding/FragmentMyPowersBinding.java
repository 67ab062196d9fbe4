/*
 * Declares the binding base for the powers screen: an included toolbar, a LinearLayout with a
 * Button, and a list. The four references are assigned once by the subclass constructor.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 我的权益（导航图旧页面）：未激活提示与激活按钮、权益列表
 */
public abstract class FragmentMyPowersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  /**
   * Exposed as a LinearLayout so that callers can change the whole block, for example its
   * visibility, at once.
   */
  @NonNull
  public final android.widget.LinearLayout layout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding;

  /**
   * Keeps the arguments exactly as passed. Slot-to-field mapping belongs to the subclass.
   */
  protected FragmentMyPowersBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button, android.widget.LinearLayout layout, androidx.recyclerview.widget.RecyclerView recyclerView, com.jalsatra.home.databinding.LayoutCommonToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }
}
