/*
 * mapBindings fills a six-slot array with the root LinearLayout at 0 and the five id-mapped views
 * at 1 to 5. The constructor then reorders these slots into the base constructor's parameters.
 * There are no includes or variables, so a rebind only clears the dirty flags.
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

public class ChatControlBindingImpl extends ChatControlBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // A null table tells mapBindings that the layout has no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_message_input, 1);
    sViewsWithIds.put(R.id.bt_chat_send, 2);
    sViewsWithIds.put(R.id.bt_chat_expand, 3);
    sViewsWithIds.put(R.id.cl_send_expand, 4);
    sViewsWithIds.put(R.id.chat_album, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ChatControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ChatControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: albumCard takes slot 5 and chatMessageInput slot 1,
    // matching the id table above. The 0 declares no observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[4]);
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change reported for all fields marks the local field dirty; a notice about a single
    // property returns false.
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized (this) {
      // Each local field owns one bit. For example, localFieldId 2 ORs in 1L << 2, which is 0x4.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
