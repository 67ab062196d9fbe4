/*
 * Implements the consultation form binding. A static table assigns the twenty id'd views to slots
 * 2 through 21 of the array that mapBindings fills from the root LinearLayout, and the private
 * constructor casts each slot, in order, into the base fields. The toolbar include in slot 1 is
 * attached as a child binding. With no variables in the layout, the state methods manage one dirty
 * bit and forward each call to includeToolbar.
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

public class ActivityFillMedicalInfomationBindingImpl extends ActivityFillMedicalInfomationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twenty-two slots: root 0, toolbar 1, and the twenty id'd views 2 through 21; the same count
    // goes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The toolbar include lives inside the root in slot 0, and its binding fills slot 1.
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv_content, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.tv_patient, 4);
    sViewsWithIds.put(R.id.ll_revisit, 5);
    sViewsWithIds.put(R.id.tv_revisit_label, 6);
    sViewsWithIds.put(R.id.rg_revisit, 7);
    sViewsWithIds.put(R.id.rb_yes, 8);
    sViewsWithIds.put(R.id.rb_no, 9);
    sViewsWithIds.put(R.id.tv_desc_tip, 10);
    sViewsWithIds.put(R.id.et_description, 11);
    sViewsWithIds.put(R.id.ll_add_image, 12);
    sViewsWithIds.put(R.id.iv_add_image, 13);
    sViewsWithIds.put(R.id.rv_images, 14);
    sViewsWithIds.put(R.id.ll_agreement, 15);
    sViewsWithIds.put(R.id.cb_agreement, 16);
    sViewsWithIds.put(R.id.tv_consent_form, 17);
    sViewsWithIds.put(R.id.tv_immediate_consult, 18);
    sViewsWithIds.put(R.id.ll_bottom, 19);
    sViewsWithIds.put(R.id.tv_price, 20);
    sViewsWithIds.put(R.id.tv_buy_now, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at first; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityFillMedicalInfomationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityFillMedicalInfomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Each cast index matches the slot assigned in the static
    // table, so a mismatch there shows up here as a ClassCastException or as a wrong view.
    super(bindingComponent, root, 1
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RadioGroup) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.CheckBox) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag has already served mapBindings, so it is cleared.
    this.mboundView0.setTag(null);
    // Routes the toolbar's rebind requests through this binding, so the toolbar is driven by this
    // binding's executeBindings.
    setContainedBinding(this.includeToolbar);
    // Stores this binding on the root, so later lookups from that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The layout has no variables of its own, so a full refresh mainly matters for the toolbar's
    // views.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work counts as pending for the whole form.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so every id is reported as not handled.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the toolbar observes under the same lifecycle.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are declared, so no change notification marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings synchronously as part of this pass.
    executeBindingsOn(includeToolbar);
  }
}
