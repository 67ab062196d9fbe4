/*
 * Locates the views of the visit detail layout, feeds them to the parent in its parameter order,
 * and keeps the included toolbar binding in step with this one. Invalidation, pending checks,
 * lifecycle owner and execution all cascade to the toolbar, so callers drive only this binding. No
 * values are written to the SettingView rows here.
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

public class FragmentPhysicianVisitBindingImpl extends FragmentPhysicianVisitBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 is the included toolbar, and 2 to 8 are the seven rows listed
    // in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.physician_service_type, 2);
    sViewsWithIds.put(R.id.physician_visit_time, 3);
    sViewsWithIds.put(R.id.physician_patient_name, 4);
    sViewsWithIds.put(R.id.physician_doctor_name, 5);
    sViewsWithIds.put(R.id.physician_description, 6);
    sViewsWithIds.put(R.id.physician_medical_history, 7);
    sViewsWithIds.put(R.id.physician_summary, 8);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPhysicianVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentPhysicianVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field. The casts follow the parent's parameter order, not slot order:
    // description comes from slot 6 (physician_description) and serviceType from slot 2
    // (physician_service_type).
    super(bindingComponent, root, 1
        , (com.jalsatra.common.view.SettingView) bindings[6]
        , (com.jalsatra.common.view.SettingView) bindings[5]
        , (com.jalsatra.common.view.SettingView) bindings[7]
        , (com.jalsatra.common.view.SettingView) bindings[4]
        , (com.jalsatra.common.view.SettingView) bindings[2]
        , (com.jalsatra.common.view.SettingView) bindings[8]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (com.jalsatra.common.view.SettingView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // This must run after super has assigned the toolbar field, since the parent constructor does
    // not register it.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full invalidation. The toolbar is invalidated too, so it rebinds along
      // with this binding.
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A rebind counts as pending if either this binding or the included toolbar still has dirty
    // flags.
    if (toolbar.hasPendingBindings()) {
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
    toolbar.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings inside this pass, so one execution updates both.
    executeBindingsOn(toolbar);
  }
}
