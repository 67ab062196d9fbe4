/*
 * Binds the health-data section. mapBindings fills nine slots, the root in slot 0 and eight views
 * with ids after it, and the constructor casts each slot and passes it to the named superclass
 * field. With no variables or observed fields, executeBindings only clears the dirty bit, so the
 * values shown come only from code that writes into the exposed views.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class ItemRvSmDetailHealthDataBindingImpl extends ItemRvSmDetailHealthDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // After the button, the ids are alphabetical by name as slots 2 to 8; sl_person_fbg is slot 4
    // and sl_person_pth_bg is slot 6.
    sViewsWithIds.put(R.id.bt_slow_health_data_more, 1);
    sViewsWithIds.put(R.id.sl_person_bmi, 2);
    sViewsWithIds.put(R.id.sl_person_diastolic, 3);
    sViewsWithIds.put(R.id.sl_person_fbg, 4);
    sViewsWithIds.put(R.id.sl_person_height, 5);
    sViewsWithIds.put(R.id.sl_person_pth_bg, 6);
    sViewsWithIds.put(R.id.sl_person_systolic, 7);
    sViewsWithIds.put(R.id.sl_person_weight, 8);
  }

  private long mDirtyFlags = -1L;

  public ItemRvSmDetailHealthDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemRvSmDetailHealthDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 feeds dataFastingGlucose and slot 6 feeds dataPostMealGlucose. The other fields share
    // their id's last word, for example slot 7, sl_person_systolic, goes to dataSystolic.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.jalsatra.common.view.SlowHealthDataView) bindings[2]
        , (com.jalsatra.common.view.SlowHealthDataView) bindings[3]
        , (com.jalsatra.common.view.SlowHealthDataView) bindings[4]
        , (com.jalsatra.common.view.SlowHealthDataView) bindings[5]
        , (com.jalsatra.common.view.SlowHealthDataView) bindings[6]
        , (com.jalsatra.common.view.SlowHealthDataView) bindings[7]
        , (com.jalsatra.common.view.SlowHealthDataView) bindings[8]);
    // clSmHealthData is the root, so this clears the marker tag on the root before setRootTag
    // attaches the binding.
    this.clSmHealthData.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is the only bit in use; executeBindings resets it to 0.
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
