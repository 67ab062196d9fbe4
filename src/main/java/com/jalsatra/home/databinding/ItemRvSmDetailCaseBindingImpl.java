/*
 * Binds the case section layout. mapBindings gathers the root ConstraintLayout and three views
 * with ids into four slots, and the constructor hands them to the one-letter superclass fields. No
 * variables are bound, so executeBindings only clears the dirty bit and leaves every view
 * untouched.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class ItemRvSmDetailCaseBindingImpl extends ItemRvSmDetailCaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is bt_case_more, slot 2 is iv_case_title and slot 3 is rv_case_info; the constructor
    // relies on exactly these numbers.
    sViewsWithIds.put(R.id.bt_case_more, 1);
    sViewsWithIds.put(R.id.iv_case_title, 2);
    sViewsWithIds.put(R.id.rv_case_info, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemRvSmDetailCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRvSmDetailCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // a gets slot 1 (bt_case_more, a TextView), b gets the root in slot 0, c gets slot 2
    // (iv_case_title) and d gets slot 3 (rv_case_info).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    // b is the root, so this clears the marker tag that mapBindings used; setRootTag then attaches
    // this binding to it.
    this.b.setTag(null);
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
    return true;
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
  }
}
