/*
 * Binding for a layout with a root ConstraintLayout and five child views (a Button, an ImageView
 * and three TextViews) that it passes to the LayoutOnekeyLoginBinding constructor. mapBindings
 * fills a six-slot array using the key table built in the static block, and the constructor casts
 * each slot and passes them in the order the superclass expects. No variables are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.jalsatra.nethospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutOnekeyLoginBindingImpl extends LayoutOnekeyLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    // Each entry pairs a key with a slot of the bindings array; slot 0 is kept for the root, so
    // these run from 1 to 5 and each must match a cast in the constructor.
    sViewsWithIds.put(2131363865, 1);
    sViewsWithIds.put(2131363474, 2);
    sViewsWithIds.put(2131362046, 3);
    sViewsWithIds.put(2131363670, 4);
    sViewsWithIds.put(2131362714, 5);
  }

  public LayoutOnekeyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots cover the root plus the five keyed views from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutOnekeyLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 3, the Button, goes first and slot 1, a
    // TextView, goes last, so any change to the key table also means changing these casts.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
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
