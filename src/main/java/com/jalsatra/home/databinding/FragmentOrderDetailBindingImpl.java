/*
 * Binds the order detail layout, whose LinearLayout root holds an included toolbar and 24 views
 * found by id. mapBindings fills 26 slots, and the private constructor reorders them into the base
 * constructor's alphabetical parameters. The constructor then clears the root tag, links the
 * toolbar as a child and invalidates. After that the binding keeps only one dirty flag and
 * forwards invalidation, pending checks, the lifecycle owner and rebinds to the toolbar.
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

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 26 slots = root at 0 + toolbar include at 1 + 24 id'd views at 2 to 25. It must match the
    // count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // The toolbar include is inside the root (index 0), and its binding fills slot 1.
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 25 follow the order in which the views are listed here. A new id needs a new slot
    // number and a larger count.
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.tv_status, 3);
    sViewsWithIds.put(R.id.tv_count_down, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.tv_product_name, 6);
    sViewsWithIds.put(R.id.tv_dept, 7);
    sViewsWithIds.put(R.id.tv_appointment_label, 8);
    sViewsWithIds.put(R.id.tv_appointment_time, 9);
    sViewsWithIds.put(R.id.detail_mode_layout, 10);
    sViewsWithIds.put(R.id.tv_doctor_name, 11);
    sViewsWithIds.put(R.id.tv_patient_name, 12);
    sViewsWithIds.put(R.id.tv_description, 13);
    sViewsWithIds.put(R.id.detail_mode_line, 14);
    sViewsWithIds.put(R.id.tv_order_no, 15);
    sViewsWithIds.put(R.id.tv_create_time, 16);
    sViewsWithIds.put(R.id.tv_pay_time_label, 17);
    sViewsWithIds.put(R.id.tv_pay_time, 18);
    sViewsWithIds.put(R.id.tv_product_price, 19);
    sViewsWithIds.put(R.id.tv_pay_amount_label, 20);
    sViewsWithIds.put(R.id.tv_pay_amount, 21);
    sViewsWithIds.put(R.id.tv_refund_label, 22);
    sViewsWithIds.put(R.id.tv_refund_info, 23);
    sViewsWithIds.put(R.id.btn_consult, 24);
    // btn_pay takes the last slot, 25, so the highest index is 26 - 1.
    sViewsWithIds.put(R.id.btn_pay, 25);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the slot count. Every index in the private constructor must stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private FragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts run in parameter order, not slot order. For example, btnConsult is bindings[24],
    // toolbarBinding is bindings[1] and the final argument, tvStatus, is bindings[3] because
    // tv_status was mapped to 3.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[10]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]);
    // Keeps the root LinearLayout, which the base class does not expose.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x2 and then invalidates the toolbar, so the next pass covers both.
      mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true when only the included toolbar has work pending.
    if (toolbarBinding.hasPendingBindings()) {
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
    // Keeps the included toolbar on the same lifecycle owner as its parent.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
    // None of the 24 views has a bound expression. The pass resets the flag and runs the toolbar's
    // bindings.
    executeBindingsOn(toolbarBinding);
  }
}
