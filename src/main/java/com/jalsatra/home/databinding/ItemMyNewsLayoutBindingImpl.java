/*
 * Concrete binding for the message row that finds its four views once and binds no data. The id
 * table gives each view a slot in layout order, and mapBindings fills a five-slot array. The
 * constructor reorders those slots to the base class's parameter order. Construction ends by
 * marking the binding dirty and requesting a rebind, and executeBindings then just clears the
 * flags.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class ItemMyNewsLayoutBindingImpl extends ItemMyNewsLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Type icon at 1, title at 2, time at 3 and content at 4; slot 0 is the ConstraintLayout root.
    sViewsWithIds.put(R.id.iv_personal_news_type, 1);
    sViewsWithIds.put(R.id.tv_personal_news_title, 2);
    sViewsWithIds.put(R.id.tv_personal_news_time, 3);
    sViewsWithIds.put(R.id.tv_personal_news_content, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMyNewsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMyNewsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base parameters: content (slot 4) goes second and title
    // (slot 2) goes last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty only after all fields are assigned, so the scheduled rebind never
    // sees a half-built object.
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
    // Clearing the flags completes the rebind, since no view depends on a variable.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
