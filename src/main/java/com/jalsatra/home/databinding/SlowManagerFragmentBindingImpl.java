/*
 * Concrete binding for the member screen. Besides mapping its own views, it owns two included
 * bindings and forwards lifecycle, invalidation, pending checks and execution to them. Its own
 * dirty flag covers nothing that is bound, so on a rebind the only work is in the children.
 * hasPendingBindings is true when this binding or either child is dirty.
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

public class SlowManagerFragmentBindingImpl extends SlowManagerFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 14 slots. setIncludes on the root, index 0, puts the toolbar binding in slot 1 and the
    // health-data binding in slot 13, each created from its layout resource.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
        new String[] {"layout_common_toolbar", "item_rv_sm_detail_health_data"},
        new int[] {1, 13},
        new int[] {R.layout.layout_common_toolbar, R.layout.item_rv_sm_detail_health_data});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 12 follow layout order. Slot 6 has no entry, and bindings[6] is not read in the
    // constructor.
    sViewsWithIds.put(R.id.iv_slow_patient_pre, 2);
    sViewsWithIds.put(R.id.vp_slow_patient, 3);
    sViewsWithIds.put(R.id.iv_slow_patient_next, 4);
    // tv_slow_person_name fills the tvSlowPatientName field.
    sViewsWithIds.put(R.id.tv_slow_person_name, 5);
    sViewsWithIds.put(R.id.bt_slow_patient_edit, 7);
    sViewsWithIds.put(R.id.tv_person_manager, 8);
    sViewsWithIds.put(R.id.iv_person_add, 9);
    sViewsWithIds.put(R.id.tv_slow_record_edit, 10);
    sViewsWithIds.put(R.id.iv_slow_nutrition_plan, 11);
    sViewsWithIds.put(R.id.iv_slow_equip_manager, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public SlowManagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 matches the IncludedLayouts size: the root, ten id-mapped views, two includes and the
    // unused slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private SlowManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[7]
        , (com.jalsatra.home.databinding.ItemRvSmDetailHealthDataBinding) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering each child as a contained binding routes the child's rebind requests through
    // this binding rather than scheduling them separately.
    setContainedBinding(this.includeHealthData);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Children are invalidated before requestRebind, so the single scheduled pass finds them dirty
    // too.
    includeHealthData.invalidateAll();
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while a child has any, for example after only the
    // toolbar was invalidated.
    if (includeHealthData.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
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
    // Children get the same lifecycle owner, so any lifecycle-aware observation in them follows
    // this screen.
    includeHealthData.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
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
    // executeBindingsOn runs each child's pending bindings within this pass, after the parent's
    // own flag is cleared.
    executeBindingsOn(includeHealthData);
    executeBindingsOn(titleBar);
  }
}
