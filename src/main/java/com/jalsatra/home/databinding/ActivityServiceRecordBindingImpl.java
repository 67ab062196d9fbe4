/*
 * Builds the service record binding from an inflated tree. mapBindings fills nine slots using the
 * static tables, and the private constructor casts each slot into its base field. No data is
 * bound, so invalidateAll, hasPendingBindings and executeBindings only track one dirty bit and
 * forward to the toolbar include; setLifecycleOwner passes the owner on to it as well.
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

public class ActivityServiceRecordBindingImpl extends ActivityServiceRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in layout order: 0 is the root, 1 is the toolbar include, and 2 to 8 are the
    // views below. The row ll_service_type at 2 comes before tv_all at 3 and its arrow at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_service_type, 2);
    sViewsWithIds.put(R.id.tv_all, 3);
    sViewsWithIds.put(R.id.iv_service_type_arrow, 4);
    sViewsWithIds.put(R.id.ll_patient, 5);
    sViewsWithIds.put(R.id.iv_patient_arrow, 6);
    sViewsWithIds.put(R.id.service_record_refresh_layout, 7);
    sViewsWithIds.put(R.id.rv_service_record, 8);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityServiceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityServiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor is alphabetical, so slots are taken out of order: 6, 4, 5, 2, 8, 7, 1,
    // 3. Changing a layout id means updating both the table and the matching position here.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value counts as pending, and 0x2 is the only bit this binding sets. The
      // toolbar is invalidated in the same call, so both rebind in the same pass.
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
