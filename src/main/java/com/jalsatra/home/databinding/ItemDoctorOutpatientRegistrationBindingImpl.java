/*
 * Concrete binding for item_doctor_outpatient_registration that wires a title view and an included
 * child binding and keeps the two in step. mapBindings builds the child from the include table
 * into slot 2, and the constructor registers it as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the child. The parent holds no variables
 * of its own, so its rebind only clears its flags and then runs the child's pending bindings.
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

public class ItemDoctorOutpatientRegistrationBindingImpl extends ItemDoctorOutpatientRegistrationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root at 0, the title at 1 and the include at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits directly under the root view (index 0), and its binding lands in slot 2,
    // which the constructor casts to the child binding type.
    sIncludes.setIncludes(0, new String[]{"item_rv_doctor_online_construction"}, new int[]{2}, new int[]{R.layout.item_rv_doctor_online_construction});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_outpatient_title, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDoctorOutpatientRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDoctorOutpatientRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds a binding object rather than a view, because mapBindings filled it from the
    // include table.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (com.jalsatra.home.databinding.ItemRvDoctorOnlineConstructionBinding) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the child makes this binding its container, so the child's rebinds are routed
    // through this one.
    setContainedBinding(this.rvOnlineConstruction);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the child as well, so a full refresh of this item also refreshes the included
    // layout.
    rvOnlineConstruction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work while the child still has any, even after this binding's own flags are
    // cleared.
    if (rvOnlineConstruction.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the same owner so the child observes under the same lifecycle as this binding.
    rvOnlineConstruction.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's flags are cleared, so one rebind pass
    // covers both layouts.
    executeBindingsOn(rvOnlineConstruction);
  }
}
