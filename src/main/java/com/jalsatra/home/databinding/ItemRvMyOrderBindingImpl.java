/*
 * Connects the order row layout to ItemRvMyOrderBinding. A static table gives each of eleven view
 * ids a slot from 1 to 11 in layout order, and mapBindings fills a twelve-slot array with the
 * ConstraintLayout root at slot 0. The private constructor casts each slot back in the parent's
 * alphabetical parameter order. After tagging the root it invalidates, which schedules one
 * executeBindings pass that only clears the dirty flags, since no variable or observable field is
 * bound.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class ItemRvMyOrderBindingImpl extends ItemRvMyOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order; e.g. tv_order_time is 1, so bindings[1] reaches the parent as
    // tvOrderTime, its tenth argument.
    sViewsWithIds.put(R.id.tv_order_time, 1);
    sViewsWithIds.put(R.id.tv_order_status, 2);
    sViewsWithIds.put(R.id.iv_order_icon, 3);
    sViewsWithIds.put(R.id.tv_order_doctor_name, 4);
    sViewsWithIds.put(R.id.tv_order_type, 5);
    sViewsWithIds.put(R.id.tv_order_price, 6);
    sViewsWithIds.put(R.id.tv_order_count, 7);
    sViewsWithIds.put(R.id.tv_order_not_pay_hint, 8);
    sViewsWithIds.put(R.id.bt_buy_again, 9);
    sViewsWithIds.put(R.id.bt_bt_visit, 10);
    sViewsWithIds.put(R.id.bt_bt_pay, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set at construction; invalidateAll in the constructor replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRvMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots are the root plus eleven mapped views; a view id given slot 12 would need this
    // count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemRvMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException;
    // e.g. slot 3, iv_order_icon, is the only one cast to ImageView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass so the pending state clears once the frame runs.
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
    // Reports every id as accepted without storing anything or changing a view.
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
