/*
 * Builds the payment screen binding. mapBindings fills sixteen slots from the static tables, and
 * the private constructor casts slots 1 to 15 into the base fields in slot order, while the root
 * layout stays in slot 0. The layout has no variables, so setVariable and onFieldChange always
 * return false. executeBindings only clears the flags and runs the toolbar's bindings. The toolbar
 * binding is linked as a child and receives every invalidation, pending check and lifecycle owner
 * this binding gets.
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

public class FragmentConfirmPaymentBindingImpl extends FragmentConfirmPaymentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 16 slots: 0 is the root, 1 the toolbar include, and 2 to 15 the id-keyed views
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_state, 2);
    sViewsWithIds.put(R.id.tv_count_down, 3);
    sViewsWithIds.put(R.id.ll_doctor_info, 4);
    sViewsWithIds.put(R.id.tv_dept, 5);
    sViewsWithIds.put(R.id.tv_doctor_name, 6);
    sViewsWithIds.put(R.id.tv_patient_name, 7);
    sViewsWithIds.put(R.id.tv_reserve_time_label, 8);
    sViewsWithIds.put(R.id.tv_reserve_time, 9);
    sViewsWithIds.put(R.id.tv_order_number, 10);
    sViewsWithIds.put(R.id.tv_product_name, 11);
    sViewsWithIds.put(R.id.tv_product_price, 12);
    sViewsWithIds.put(R.id.tv_order_price, 13);
    // This id fills payMethodCheck.
    sViewsWithIds.put(R.id.cb_pay_wechat, 14);
    sViewsWithIds.put(R.id.tv_pay, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set, the same value as -1L, so the binding counts as pending until its first
   * execution.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentConfirmPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentConfirmPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the parameters run in slot order: slot 1 is the toolbar, and slot n feeds the n-th
    // parameter; for example, slot 14 becomes payMethodCheck.
    super(bindingComponent, root, 1
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.TextView) bindings[15]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Runs last, after the fields it touches are assigned, and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This binding uses 0x1 where the city and course bindings use 0x2. Only zero versus nonzero
      // is ever checked.
      mDirtyFlags = 0x1L;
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
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id is reported as unhandled.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means an invalidateAll that races with this call either lands
      // first and is consumed here, or lands after and leaves the binding pending.
      mDirtyFlags = 0;
    }
    // Runs the included toolbar's bindings; this layout has none of its own.
    executeBindingsOn(toolbar);
  }
}
