/*
 * A six-slot array filled by mapBindings holds every view: slot 0 is the root LinearLayout, slot 1
 * the toolbar binding created from the include, and slots 2 to 5 the views found by id. The
 * constructor hands slots 1 to 5 to the base fields. The layout binds no variables, so a rebind
 * only clears the dirty flag and forwards to the toolbar binding.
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

public class ActivityVideoBookingListBindingImpl extends ActivityVideoBookingListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Size 6 must equal the count passed to mapBindings. The toolbar include is stored in array
    // index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_booking_tab, 2);
    sViewsWithIds.put(R.id.rv_booking_time, 3);
    sViewsWithIds.put(R.id.tv_booking_empty, 4);
    sViewsWithIds.put(R.id.tv_book_next, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and the
   * first executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVideoBookingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityVideoBookingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the toolbar's parent, so rebind requests raised by the toolbar are
    // routed through this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The included toolbar is invalidated too; without this a full refresh would leave its views
    // stale.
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
    // Pending work in the toolbar counts as pending here because executeBindings runs it.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no layout variables, so every id is reported as not handled.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(toolbarBinding);
  }
}
