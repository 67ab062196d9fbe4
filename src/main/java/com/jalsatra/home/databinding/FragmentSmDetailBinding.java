/*
 * Keeps direct references to the archive screen's views, the toolbar's binding and five nested
 * item bindings, all assigned once by the constructor from objects a concrete subclass has
 * located. Unlike the other fragment bindings here, it holds no fragment or data variable, so
 * nothing in this class ties the views to data.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * 慢病档案：头部成员信息、五个分区的标签栏和各分区
 */
public abstract class FragmentSmDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout a;

  @NonNull
  public final CoordinatorLayout b;

  /**
   * The five sections are kept as binding objects of their item layouts rather than as views, so
   * each section's views are reached through its own binding.
   */
  @NonNull
  public final ItemRvSmDetailCaseBinding caseBinding;

  @NonNull
  public final ItemRvSmDetailTjBinding tjBinding;

  @NonNull
  public final ItemRvSmDetailHabitBinding habitBinding;

  @NonNull
  public final ItemRvSmDetailHealthDataBinding healthDataBinding;

  @NonNull
  public final ItemRvSmDetailMedicationBinding medicationBinding;

  @NonNull
  public final ImageView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final LayoutCommonToolbarBinding toolbarBinding;

  @NonNull
  public final NestedScrollView l;

  @NonNull
  public final View m;

  @NonNull
  public final TabLayout n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  /**
   * Arguments follow field declaration order: the five nested bindings sit between the second and
   * third views, and the toolbar binding comes just before the NestedScrollView argument.
   */
  protected FragmentSmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout a,
      CoordinatorLayout b,
      ItemRvSmDetailCaseBinding caseBinding,
      ItemRvSmDetailTjBinding tjBinding,
      ItemRvSmDetailHabitBinding habitBinding,
      ItemRvSmDetailHealthDataBinding healthDataBinding,
      ItemRvSmDetailMedicationBinding medicationBinding,
      ImageView h,
      ImageView i,
      ImageView j,
      LayoutCommonToolbarBinding toolbarBinding,
      NestedScrollView l,
      View m,
      TabLayout n,
      TextView o,
      TextView p,
      TextView q,
      TextView r) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as passed, with no checks.
    this.a = a;
    this.b = b;
    this.caseBinding = caseBinding;
    this.tjBinding = tjBinding;
    this.habitBinding = habitBinding;
    this.healthDataBinding = healthDataBinding;
    this.medicationBinding = medicationBinding;
    this.h = h;
    this.i = i;
    this.j = j;
    this.toolbarBinding = toolbarBinding;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
  }
}
