/*
 * Builds the binding for the slow-disease info layout, whose root ConstraintLayout contains the
 * included toolbar and fifteen views found by id. The static tables give mapBindings seventeen
 * slots, and the constructor casts each slot into the base class's one-letter fields. There are no
 * variables or observed fields, so binding work is only clearing the dirty flag and forwarding
 * invalidation, rebinding and the lifecycle owner to the toolbar binding p.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalsatra.home.R;

public class ActivitySlowDiseaseInfoBindingImpl extends ActivitySlowDiseaseInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: 0 for the root, 1 for the toolbar binding and 2 to 16 for the ids below. The
    // number must grow with any new id.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0,
        new String[] {"layout_common_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this id list, not field order. For example, bt_manager_skip is slot 15
    // and becomes field a, bt_manager_submit is slot 16 and becomes b, and cl_woman_info is slot 2
    // and becomes h.
    sViewsWithIds.put(R.id.cl_woman_info, 2);
    sViewsWithIds.put(R.id.ed_diastolic, 3);
    sViewsWithIds.put(R.id.ed_disease_chole, 4);
    sViewsWithIds.put(R.id.ed_disease_three, 5);
    sViewsWithIds.put(R.id.ed_fbg, 6);
    sViewsWithIds.put(R.id.ed_height, 7);
    sViewsWithIds.put(R.id.ed_systolic, 8);
    sViewsWithIds.put(R.id.ed_weight, 9);
    sViewsWithIds.put(R.id.tv_milk_ratio_selector, 10);
    sViewsWithIds.put(R.id.tv_select_lactation, 11);
    sViewsWithIds.put(R.id.tv_selector, 12);
    sViewsWithIds.put(R.id.tv_selector_preg, 13);
    sViewsWithIds.put(R.id.tv_tnb_selector, 14);
    sViewsWithIds.put(R.id.bt_manager_skip, 15);
    sViewsWithIds.put(R.id.bt_manager_submit, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivitySlowDiseaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivitySlowDiseaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // EditTexts in slots 3 to 9 fill i through o in order, and TextViews in slots 10 to 14 fill E,
    // H, I, J and M. So ed_diastolic lands in i and tv_tnb_selector lands in M.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Routes p's rebind requests to this binding, which runs them in executeBindings.
    setContainedBinding(this.p);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    p.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // p is checked after the synchronized block ends, so this binding's monitor is not held while
    // calling into the child.
    if (p.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    p.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(p);
  }
}
