/*
 * Keeps direct references to the views of the edit layout plus the included toolbar's binding,
 * each assigned once by the constructor from views a concrete subclass has located. mFragment is
 * the only field left open to change, and this class never sets it.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.jalsatra.home.home.ui.SlowEditInfoFragment;

/**
 * 慢病资料修改：劳动强度、是否糖尿病、胆固醇、甘油三酯，女性另填孕期、哺乳期和母乳比例
 */
public abstract class FragmentSlowEditBinding extends ViewDataBinding {
  @NonNull
  public final Button a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ConstraintLayout e;

  @NonNull
  public final EditText f;

  @NonNull
  public final EditText g;

  @NonNull
  public final EditText h;

  /**
   * The toolbar's binding object, not a view; its views are reached through it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  @NonNull
  public final RadioGroup j;

  @NonNull
  public final RadioButton k;

  @NonNull
  public final RadioButton l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  /**
   * Nullable and unassigned here, so readers must handle null.
   */
  @Nullable
  protected SlowEditInfoFragment mFragment;

  /**
   * Parameters match the fields one for one in declaration order. With 12 TextViews, 3 EditTexts
   * and 3 ImageViews among them, a swapped argument would compile yet wire the wrong view.
   */
  protected FragmentSlowEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button a,
      ImageView b,
      ImageView c,
      ImageView d,
      ConstraintLayout e,
      EditText f,
      EditText g,
      EditText h,
      LayoutCommonToolbarBinding toolbarBinding,
      RadioGroup j,
      RadioButton k,
      RadioButton l,
      TextView m,
      TextView n,
      TextView o,
      TextView p,
      TextView q,
      TextView r,
      TextView s,
      TextView t,
      TextView u,
      TextView v,
      TextView w,
      TextView x) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each value is stored as passed, with no null check.
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.toolbarBinding = toolbarBinding;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
  }
}
