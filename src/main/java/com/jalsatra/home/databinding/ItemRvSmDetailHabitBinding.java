/*
 * Abstract holder for the lifestyle-habit section: a root ConstraintLayout a, an ImageView b and
 * nine SettingView fields c through k, with no data variables.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.common.view.SettingView;

/**
 * 慢病档案“生活习惯”分区：哺乳、母乳比例、运动、吸烟、饮酒、劳动、症状、孕期、睡眠
 */
public abstract class ItemRvSmDetailHabitBinding extends ViewDataBinding {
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

  @NonNull
  public final SettingView i;

  @NonNull
  public final SettingView j;

  @NonNull
  public final SettingView k;

  /**
   * Parameter order equals slot order: a is slot 0, b is slot 1, and c through k are slots 2 to
   * 10. A new SettingView must therefore go at the same position in both these parameters and the
   * subclass's call.
   */
  protected ItemRvSmDetailHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout a,
      ImageView b,
      SettingView c,
      SettingView d,
      SettingView e,
      SettingView f,
      SettingView g,
      SettingView h,
      SettingView i,
      SettingView j,
      SettingView k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }
}
