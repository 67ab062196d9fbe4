/*
 * Builds the registration detail binding from an inflated view tree. The static tables tell
 * mapBindings which slot each id-carrying view and the included toolbar go into, and the private
 * constructor hands those slots to the base fields. No variables or observable fields are bound,
 * so a rebind only clears the dirty flag and runs the toolbar's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the toolbar, which keeps the include in
 * step.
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

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 24 slots: 0 is the root, 1 is the toolbar include, and 2 to 23 are the views listed below;
    // the same count is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // The toolbar include sits directly under root view 0 and goes into slot 1, which the
    // constructor casts to LayoutCommonToolbarBinding.
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_status, 2);
    sViewsWithIds.put(R.id.tv_patient_name, 3);
    sViewsWithIds.put(R.id.tv_patient_id_no, 4);
    sViewsWithIds.put(R.id.tv_patient_phone, 5);
    sViewsWithIds.put(R.id.tv_condition_desc, 6);
    sViewsWithIds.put(R.id.tv_demand, 7);
    sViewsWithIds.put(R.id.tv_target_appt_time, 8);
    sViewsWithIds.put(R.id.tv_target_city, 9);
    sViewsWithIds.put(R.id.tv_target_department, 10);
    sViewsWithIds.put(R.id.tv_target_hospital, 11);
    sViewsWithIds.put(R.id.tv_target_doctor_level, 12);
    sViewsWithIds.put(R.id.tv_reimburse_type, 13);
    sViewsWithIds.put(R.id.tv_mic_no, 14);
    sViewsWithIds.put(R.id.tv_mc_no, 15);
    sViewsWithIds.put(R.id.result_layout, 16);
    sViewsWithIds.put(R.id.tv_final_hospital, 17);
    sViewsWithIds.put(R.id.tv_final_department, 18);
    sViewsWithIds.put(R.id.tv_doctor_level, 19);
    sViewsWithIds.put(R.id.tv_final_appt_time, 20);
    sViewsWithIds.put(R.id.tv_take_time, 21);
    sViewsWithIds.put(R.id.fail_reason_title, 22);
    sViewsWithIds.put(R.id.tv_fail_reason, 23);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows the flags to one bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The literal 1 is the local field count. Each cast picks a slot from the table above; for
    // example, slot 22 (fail_reason_title) becomes failReasonTitle.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[16]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 is set. Any non-zero value keeps hasPendingBindings true until
      // executeBindings resets it.
      mDirtyFlags = 0x2L;
    }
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id without storing the value.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the flag under the same lock that invalidateAll uses, then runs the toolbar's
      // pending bindings; no view of this layout is set here.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
