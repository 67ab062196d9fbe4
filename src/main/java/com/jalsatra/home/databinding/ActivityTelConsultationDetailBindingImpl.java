/*
 * Builds the binding for the telephone consultation detail layout: mapBindings fills seventeen
 * slots with the root, the included toolbar and fifteen views by id, and the constructor casts
 * each slot into the base class fields. The root gets no field of its own; only its tag is
 * cleared. With no variables or observed fields, binding work is clearing the dirty flag and
 * handing invalidation, rebinding and the lifecycle owner to the toolbar binding.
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

public class ActivityTelConsultationDetailBindingImpl extends ActivityTelConsultationDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 17 is the highest slot, 16 for tv_eval_button, plus one.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_state, 2);
    sViewsWithIds.put(R.id.tv_service_type, 3);
    sViewsWithIds.put(R.id.tv_patient_name, 4);
    sViewsWithIds.put(R.id.tv_sex, 5);
    sViewsWithIds.put(R.id.tv_birthday, 6);
    sViewsWithIds.put(R.id.tv_condition_desc, 7);
    sViewsWithIds.put(R.id.tv_doctor_name, 8);
    sViewsWithIds.put(R.id.tv_advice_title, 9);
    sViewsWithIds.put(R.id.tv_doctor_advice, 10);
    sViewsWithIds.put(R.id.tv_cancel_reason_title, 11);
    sViewsWithIds.put(R.id.tv_cancel_reason, 12);
    // The evaluation views take slots 13 to 16. For example, eval_layout at 13 becomes evalLayout
    // and rating_bar at 15 becomes ratingBar, the first two constructor arguments.
    sViewsWithIds.put(R.id.eval_layout, 13);
    sViewsWithIds.put(R.id.tv_eval_hint, 14);
    sViewsWithIds.put(R.id.rating_bar, 15);
    sViewsWithIds.put(R.id.tv_eval_button, 16);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTelConsultationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityTelConsultationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable local field, though onFieldChange ignores every change. Casts
    // keep the base constructor's order, so slot 2 (tv_state) comes last.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[13]
        , (com.jalsatra.common.view.AndRatingBar) bindings[15]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Routes the toolbar binding's rebind requests to this binding, so executeBindings runs them
    // in the same pass.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a rebind as pending; executeBindings only clears it, so no
      // expression depends on which bit is set.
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
    executeBindingsOn(toolbar);
  }
}
