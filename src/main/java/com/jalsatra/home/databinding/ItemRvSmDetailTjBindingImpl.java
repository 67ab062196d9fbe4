/*
 * Builds the check-up section binding. mapBindings walks the inflated root and fills an eight-slot
 * array, with the root at slot 0 and six id-mapped views after it. The private constructor hands
 * the slots to the base fields in slot order. It then marks the binding dirty and requests a
 * rebind; with no variables or observed fields, executeBindings only resets the flag.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class ItemRvSmDetailTjBindingImpl extends ItemRvSmDetailTjBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 7; slot 0 is the root, which mapBindings finds by its layout tag
    // rather than by id.
    sViewsWithIds.put(R.id.iv_check_title, 1);
    sViewsWithIds.put(R.id.sv_slow_check_gxy, 2);
    sViewsWithIds.put(R.id.sv_slow_check_gxybf, 3);
    sViewsWithIds.put(R.id.sv_slow_check_gxz, 4);
    sViewsWithIds.put(R.id.sv_slow_check_tnb, 5);
    sViewsWithIds.put(R.id.sv_slow_check_tnbbf, 6);
    sViewsWithIds.put(R.id.sv_slow_check_xxg, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemRvSmDetailTjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 must equal the highest slot plus one, or slot 7 would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemRvSmDetailTjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (com.jalsatra.common.view.SettingView) bindings[2]
        , (com.jalsatra.common.view.SettingView) bindings[3]
        , (com.jalsatra.common.view.SettingView) bindings[4]
        , (com.jalsatra.common.view.SettingView) bindings[5]
        , (com.jalsatra.common.view.SettingView) bindings[6]
        , (com.jalsatra.common.view.SettingView) bindings[7]);
    this.a.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1L is the single flag bit; any non-zero value makes hasPendingBindings report true.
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
