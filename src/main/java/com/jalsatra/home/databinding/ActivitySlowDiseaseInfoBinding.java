/*
 * Declares the abstract binding with one-letter fields: two Buttons, a ConstraintLayout, seven
 * EditTexts, the included toolbar binding and five TextViews. The constructor only stores each
 * reference; the implementing class decides which layout view goes to which field.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 营养计划问卷：身高体重、血压、血糖、血脂、劳动强度、糖尿病史，女性另填孕期、哺乳和母乳比例
 */
public abstract class ActivitySlowDiseaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button a;

  @NonNull
  public final Button b;

  @NonNull
  public final ConstraintLayout h;

  @NonNull
  public final EditText i;

  @NonNull
  public final EditText j;

  @NonNull
  public final EditText k;

  @NonNull
  public final EditText l;

  @NonNull
  public final EditText m;

  @NonNull
  public final EditText n;

  @NonNull
  public final EditText o;

  /**
   * p is a nested binding, not a view, so the implementing class must forward invalidation,
   * pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding p;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView H;

  @NonNull
  public final TextView I;

  @NonNull
  public final TextView J;

  @NonNull
  public final TextView M;

  /**
   * Parameter order fixes which array slot each field receives, so reordering it means rewriting
   * the implementing class's cast list.
   */
  protected ActivitySlowDiseaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button a,
      Button b,
      ConstraintLayout h,
      EditText i,
      EditText j,
      EditText k,
      EditText l,
      EditText m,
      EditText n,
      EditText o,
      LayoutCommonToolbarBinding p,
      TextView E,
      TextView H,
      TextView I,
      TextView J,
      TextView M) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.E = E;
    this.H = H;
    this.I = I;
    this.J = J;
    this.M = M;
  }
}
