/*
 * Maps a doctor review row into fifteen slots, the LinearLayout root plus fourteen id-tagged
 * views, and passes the fourteen views to the base class in slot order. Several fields take views
 * whose ids have different names; for example, tvName comes from tv_nickname and tvSummary from
 * tv_disease. With no variables, the dirty mask only carries the full-invalidate bit 0x1, and
 * executeBindings copies and clears it without updating any view.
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

public class ItemRvDoctorEvaluationBindingImpl extends ItemRvDoctorEvaluationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.tv_created_desc, 3);
    sViewsWithIds.put(R.id.ratingBar, 4);
    sViewsWithIds.put(R.id.cl_eval_info, 5);
    sViewsWithIds.put(R.id.flow_label_list, 6);
    sViewsWithIds.put(R.id.tv_label_01, 7);
    sViewsWithIds.put(R.id.tv_label_02, 8);
    sViewsWithIds.put(R.id.tv_label_03, 9);
    sViewsWithIds.put(R.id.tv_label_04, 10);
    sViewsWithIds.put(R.id.tv_label_05, 11);
    sViewsWithIds.put(R.id.tv_content, 12);
    sViewsWithIds.put(R.id.tv_disease, 13);
    // tv_content fills tvHandWriting, tv_created_desc fills tvCreateDate, cl_eval_info fills
    // layoutEvaluation, and view_item_eval_line fills extraView; check here, not the field names,
    // when changing layout ids.
    sViewsWithIds.put(R.id.view_item_eval_line, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRvDoctorEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots, made up of the root at slot 0 plus slots 1 to 14 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemRvDoctorEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.jalsatra.common.view.AndRatingBar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Returns false for every id: this binding declares no variables, so any attempt to set one is
    // reported as not handled.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Delegates unchanged; the base class uses the owner to decide whether a requested rebind runs
    // now or waits until the owner is started.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The snapshot and the reset happen in one locked step, so a bit raised during the pass
      // survives for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
