/*
 * Fills ItemRvPrescriptionBinding from the prescription row layout. Six view ids get slots 1 to 6
 * in layout order, mapBindings fills seven slots, and the private constructor passes them in the
 * parent's alphabetical order, e.g. bt_buy_again from slot 6 first. Unlike the sibling bindings,
 * the root at slot 0 is not kept in a field; its tag is only cleared before setRootTag.
 * setVariable reports every id accepted without storing anything, and a binding pass only clears
 * the dirty flags.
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

public class ItemRvPrescriptionBindingImpl extends ItemRvPrescriptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Layout-order slots; the constructor reorders them, e.g. tv_patient_name at 1 becomes the
    // parent's last argument.
    sViewsWithIds.put(R.id.tv_patient_name, 1);
    sViewsWithIds.put(R.id.tv_diagnostic_result_content, 2);
    sViewsWithIds.put(R.id.tv_doctor_name, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.bt_see_detail, 5);
    sViewsWithIds.put(R.id.bt_buy_again, 6);
  }

  /**
   * All bits set until invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRvPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemRvPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Any slot cast to the wrong type throws at construction; slots 5 and 6 must be Buttons.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so DataBindingUtil.getBinding(root) returns it; the root's
    // plain tag was cleared just before.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // True for every id, though no value is stored and no view changes.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Only delegates; no observed field exists, so the owner does not affect any view.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass; hasPendingBindings is false afterwards.
      mDirtyFlags = 0;
    }
  }
}
