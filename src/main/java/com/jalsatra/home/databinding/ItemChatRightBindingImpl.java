/*
 * Finds the seven id-bearing views of the sent-message row through mapBindings and passes them to
 * ItemChatRightBinding; slot 0 is the root ConstraintLayout. The binding observes no fields and
 * binds no data, so mDirtyFlags only tracks whether a pass is pending. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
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

public class ItemChatRightBindingImpl extends ItemChatRightBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings gets null and only sViewsWithIds guides the lookup.
    sIncludes = null;
    // Slot numbers decide the casts in the private constructor: R.id.tv_chat_right_time is slot 1
    // and arrives as tvChatRightTime, slot 0 being the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_chat_right_time, 1);
    sViewsWithIds.put(R.id.iv_chat_right_icon, 2);
    sViewsWithIds.put(R.id.tv_chat_right_msg, 3);
    sViewsWithIds.put(R.id.tv_user_info, 4);
    sViewsWithIds.put(R.id.iv_chat_img_right, 5);
    sViewsWithIds.put(R.id.ll_chat_video_right, 6);
    sViewsWithIds.put(R.id.tv_chat_video_right_msg, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, which is
   * still non-zero, so a first pass stays pending.
   */
  private long mDirtyFlags = -1L;

  public ItemChatRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover the root plus slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemChatRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change counts: it sets bit 1 << localFieldId and returns true, so field
    // 0 would give 0x1.
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only the flags are reset; no view is written.
      mDirtyFlags = 0;
    }
  }
}
