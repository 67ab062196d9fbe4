/*
 * Concrete binding for the rating dialog that finds its eleven views once and binds no data to
 * them. The static id table gives each view a slot in layout order, and mapBindings fills a
 * twelve-slot array from it. The constructor hands those slots to the base fields in the base
 * class's parameter order. After construction the binding is marked dirty and a rebind is
 * requested, and executeBindings only clears the flags.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingVariables;

import com.jalsatra.home.R;

public class ItemEvaluateRatingBindingImpl extends ItemEvaluateRatingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the views' order in the layout, from the cancel button at 1 to the submit
    // button at 11; slot 0 is the root.
    sViewsWithIds.put(R.id.btn_cancel, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_doctor_title, 4);
    sViewsWithIds.put(R.id.ratingBar, 5);
    sViewsWithIds.put(R.id.tv_level, 6);
    sViewsWithIds.put(R.id.cl_label_container, 7);
    sViewsWithIds.put(R.id.flow_label_list, 8);
    sViewsWithIds.put(R.id.et_content, 9);
    sViewsWithIds.put(R.id.tv_word_count, 10);
    sViewsWithIds.put(R.id.btn_submit, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1L has every bit set, so the binding reads as pending until invalidateAll and the first
   * rebind.
   */
  private long mDirtyFlags = -1L;

  public ItemEvaluateRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemEvaluateRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs a slot with a parameter: for example, btnSubmit, the second parameter, takes
    // slot 11, and etContent, the fourth, takes slot 9.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (com.jalsatra.common.view.AndRatingBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so every field above is set before the first rebind is scheduled.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A notification whose field id is not BindingVariables._all returns false and leaves the
    // flags unchanged.
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      // Sets the bit for the notifying slot: localFieldId 0 sets 0x1 and 3 sets 0x8. Any set bit
      // makes hasPendingBindings return true.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // Clears all flags in one step. There are no expressions to evaluate, so a rebind changes no
    // view.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
