/*
 * Holds final references to five views of a layout section, set once by a subclass constructor
 * that has already found them in the inflated hierarchy; callers read the fields directly and
 * nothing here binds data.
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
 * 慢病档案“用药信息”分区：更多、用药列表和无数据提示
 */
public abstract class ItemRvSmDetailMedicationBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final TextView e;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking by it.
   */
  protected ItemRvSmDetailMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a,
      ConstraintLayout b,
      ImageView c,
      RecyclerView d,
      TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
