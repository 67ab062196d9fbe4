/*
 * Abstract holder for the chronic-disease case section: a TextView a, a ConstraintLayout b, an
 * ImageView c and a RecyclerView d, with no data variables.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 慢病档案“病历信息”分区：更多、问诊记录列表
 */
public abstract class ItemRvSmDetailCaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final RecyclerView d;

  /**
   * The subclass fills these fields from mapBindings slots, and b is the section's root.
   */
  protected ItemRvSmDetailCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a,
      ConstraintLayout b,
      ImageView c,
      RecyclerView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
