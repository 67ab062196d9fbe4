/*
 * Locates the result screen's views by id, hands them to the parent in its parameter order, and
 * keeps the included toolbar binding synchronized with this one. No values are bound here, so the
 * dirty flag only records that a rebind was requested. Every invalidation, pending check,
 * lifecycle change and execution is passed on to the toolbar.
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

public class FragmentRightActivateSuccessBindingImpl extends FragmentRightActivateSuccessBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the LinearLayout root, 1 the toolbar include, and 2 to 7 the six views
    // mapped in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_activate_success_user_icon, 2);
    sViewsWithIds.put(R.id.tv_activate_success_name, 3);
    sViewsWithIds.put(R.id.tv_activate_success_sub_title, 4);
    sViewsWithIds.put(R.id.tv_activate_success_dead_time, 5);
    sViewsWithIds.put(R.id.rv_right_success_right, 6);
    sViewsWithIds.put(R.id.bt_use_now, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRightActivateSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentRightActivateSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow parameter order, not slot order. For example, expireTime comes from slot 5
    // (tv_activate_success_dead_time), userAvatar from slot 2 and userName from slot 3.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read on the root, before setRootTag stores this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setContainedBinding(this.layoutCommonToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the single flag bit 0x1 and invalidates the toolbar, so both rebind on the next pass.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    layoutCommonToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding is clean, a dirty toolbar still counts as pending.
    if (layoutCommonToolbar.hasPendingBindings()) {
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
    layoutCommonToolbar.setLifecycleOwner(lifecycleOwner);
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
    // Runs the toolbar's pending bindings as part of this pass, after this binding's flags are
    // cleared.
    executeBindingsOn(layoutCommonToolbar);
  }
}
