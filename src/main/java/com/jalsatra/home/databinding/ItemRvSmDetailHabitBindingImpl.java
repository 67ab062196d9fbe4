/*
 * Binds the habit section. mapBindings walks the layout once and fills eleven slots, the root in
 * slot 0 and ten views with ids after it, and the constructor passes all of them, in slot order,
 * to the one-letter superclass fields. No variables exist, so every rebind writes nothing into the
 * views and only resets the dirty flag.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class ItemRvSmDetailHabitBindingImpl extends ItemRvSmDetailHabitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // After the title image, the ids are registered in alphabetical order of their names as slots
    // 2 to 10; for example, sv_slow_habit_campaign is slot 4 and therefore becomes field e.
    sViewsWithIds.put(R.id.iv_habit_title, 1);
    sViewsWithIds.put(R.id.sv_slow_habit_breast_feed, 2);
    sViewsWithIds.put(R.id.sv_slow_habit_breast_ratio, 3);
    sViewsWithIds.put(R.id.sv_slow_habit_campaign, 4);
    sViewsWithIds.put(R.id.sv_slow_habit_cy, 5);
    sViewsWithIds.put(R.id.sv_slow_habit_hj, 6);
    sViewsWithIds.put(R.id.sv_slow_habit_labor, 7);
    sViewsWithIds.put(R.id.sv_slow_habit_other, 8);
    sViewsWithIds.put(R.id.sv_slow_habit_pregnancy, 9);
    sViewsWithIds.put(R.id.sv_slow_habit_sleep, 10);
  }

  private long mDirtyFlags = -1L;

  public ItemRvSmDetailHabitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus ten ids; a smaller count would overflow the array when slot 10 is
    // stored.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemRvSmDetailHabitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (com.jalsatra.common.view.SettingView) bindings[2]
        , (com.jalsatra.common.view.SettingView) bindings[3]
        , (com.jalsatra.common.view.SettingView) bindings[4]
        , (com.jalsatra.common.view.SettingView) bindings[5]
        , (com.jalsatra.common.view.SettingView) bindings[6]
        , (com.jalsatra.common.view.SettingView) bindings[7]
        , (com.jalsatra.common.view.SettingView) bindings[8]
        , (com.jalsatra.common.view.SettingView) bindings[9]
        , (com.jalsatra.common.view.SettingView) bindings[10]);
    // a is the root; its marker tag is cleared before setRootTag stores this binding on it.
    this.a.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Single bit; hasPendingBindings stays true until executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
