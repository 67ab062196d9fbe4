/*
 * Holds final references to a layout section's eight views: one ConstraintLayout, one ImageView
 * and six SettingView rows. A subclass constructor sets them once, after they are found in the
 * inflated hierarchy. Callers read the fields directly, and nothing here binds data or holds state
 * beyond these references.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.common.view.SettingView;

/**
 * 慢病档案“体检信息”分区：高血压、并发症、血脂、糖尿病、并发症、心脑血管
 */
public abstract class ItemRvSmDetailTjBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final SettingView c;

  @NonNull
  public final SettingView d;

  @NonNull
  public final SettingView e;

  @NonNull
  public final SettingView f;

  @NonNull
  public final SettingView g;

  @NonNull
  public final SettingView h;

  /**
   * Parameter order must match the order in which the subclass passes its cast slots.
   */
  protected ItemRvSmDetailTjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout a,
      ImageView b,
      SettingView c,
      SettingView d,
      SettingView e,
      SettingView f,
      SettingView g,
      SettingView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
