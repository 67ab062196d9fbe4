/*
 * Binds one rights-intro row. The constructor finds the row's views, setRightIntroInfo stores the
 * data and marks a dirty bit, and executeBindings, run later through requestRebind, copies the
 * icon and name into the views. The dirty bits are only read and written under the object's lock,
 * so a set and a clear on different threads cannot lose a change.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalsatra.home.dorvinor.model.RightIntroInfo;

import com.jalsatra.home.R;

public class ItemRvRightListBindingImpl extends ItemRvRightListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so these
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_rights_icon, 1);
    sViewsWithIds.put(R.id.tv_right_title, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means the row data changed and bit 0x2 means everything must be redrawn. The all-ones
   * start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRvRightListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemRvRightListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Returns true for every id and stores nothing; the row data only changes through
    // setRightIntroInfo.
    return true;
  }

  @Override
  public void setRightIntroInfo(@Nullable RightIntroInfo rightIntroInfo) {
    this.mRightIntroInfo = rightIntroInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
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
    // Either bit triggers a refresh: after setRightIntroInfo alone the flags are 0x1, and 0x1 &
    // 0x3 = 1, so the views are updated.
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data the views keep whatever they showed before.
      if (mRightIntroInfo != null) {
        this.ivRightIcon.setImageResource(mRightIntroInfo.getDrawableId());
        this.tvRightTitle.setText(mRightIntroInfo.getRightName());
      }
    }
  }
}
