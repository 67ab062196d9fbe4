/*
 * Concrete binding for the rights list item that finds the icon, name and count views once and
 * holds no data. mapBindings fills a four-slot array from the id table. The constructor passes
 * slots 2, 3 and 1 to the base in its field order and clears the root's tag without keeping a
 * field for the root. The rebind requested at the end only clears the dirty flags.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class ItemMyRightsContainBindingImpl extends ItemMyRightsContainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Icon at 1, name at 2 and count at 3; the root is slot 0 and is not mapped by id.
    sViewsWithIds.put(R.id.right_icon, 1);
    sViewsWithIds.put(R.id.grade_name, 2);
    sViewsWithIds.put(R.id.right_count, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMyRightsContainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMyRightsContainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root after its layout tag is cleared, so the binding can be
    // found again from the view.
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
      // Zeroing the flags is the whole rebind; hasPendingBindings turns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
