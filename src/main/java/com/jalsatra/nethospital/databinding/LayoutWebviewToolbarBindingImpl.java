/*
 * Binding for a toolbar layout. mapBindings uses the static key table to put the Toolbar, back
 * ImageView, title TextView and toolbarLine View into slots 1 to 4 of a five-slot array, with the
 * root ConstraintLayout at slot 0. The constructor casts those slots into the superclass fields,
 * tags the root and schedules a rebind. With no variables, executeBindings just resets the dirty
 * flag.
 */
package com.jalsatra.nethospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.R;

public class LayoutWebviewToolbarBindingImpl extends LayoutWebviewToolbarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    // Two keys come from the imported R class (iv_back, toolbar_line) and two are literal ints;
    // each slot number here must line up with a cast in the constructor below.
    sViewsWithIds.put(2131363377, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(2131363826, 3);
    sViewsWithIds.put(R.id.toolbar_line, 4);
  }

  public LayoutWebviewToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots are the root plus the four keyed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutWebviewToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 2 from R.id.iv_back becomes backImage and slot 4 from R.id.toolbar_line
    // becomes toolbarLine, even though the toolbar at slot 1 is passed second.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0]
    ;
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
