/*
 * Binds the order detail layout, made of a LinearLayout root, the common toolbar include and
 * twenty-six id'd views, with no data variables. The public constructor has mapBindings fill a
 * twenty-eight-slot array. The private one casts each slot into the base class, keeps the root as
 * mboundView0, links the toolbar binding, tags the root and invalidates. After that the overrides
 * only set and clear a dirty flag and pass invalidation, pending checks, the lifecycle owner and
 * execution to the toolbar binding, so no text is set here.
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

public class ActivityOnlineStoreOrderDetailBindingImpl extends ActivityOnlineStoreOrderDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twenty-eight slots: root 0, toolbar include 1 and ids 2 to 27 below; a new id would need
    // slot 28 and a count of 29, both here and in mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // The slot given here is the index the private constructor reads: ll_delivery at 2, for
    // example, becomes llDelivery, the second base parameter.
    sViewsWithIds.put(R.id.ll_delivery, 2);
    sViewsWithIds.put(R.id.tv_consignee_content, 3);
    sViewsWithIds.put(R.id.tv_address_content, 4);
    sViewsWithIds.put(R.id.v_delivery_line, 5);
    sViewsWithIds.put(R.id.iv_goods, 6);
    sViewsWithIds.put(R.id.tv_goods_title, 7);
    sViewsWithIds.put(R.id.tv_state, 8);
    sViewsWithIds.put(R.id.tv_goods_price, 9);
    sViewsWithIds.put(R.id.tv_goods_count, 10);
    sViewsWithIds.put(R.id.tv_amount_content, 11);
    sViewsWithIds.put(R.id.tv_freight, 12);
    sViewsWithIds.put(R.id.tv_freight_content, 13);
    sViewsWithIds.put(R.id.tv_paid_content, 14);
    sViewsWithIds.put(R.id.tv_order_no_content, 15);
    sViewsWithIds.put(R.id.tv_copy, 16);
    sViewsWithIds.put(R.id.tv_service_store_content, 17);
    sViewsWithIds.put(R.id.tv_order_time, 18);
    sViewsWithIds.put(R.id.tv_order_time_content, 19);
    sViewsWithIds.put(R.id.tv_payment_time, 20);
    sViewsWithIds.put(R.id.tv_payment_time_content, 21);
    sViewsWithIds.put(R.id.tv_transaction_number, 22);
    sViewsWithIds.put(R.id.tv_transaction_number_content, 23);
    sViewsWithIds.put(R.id.tv_payment_method, 24);
    sViewsWithIds.put(R.id.tv_payment_method_content, 25);
    sViewsWithIds.put(R.id.tv_receipt_time, 26);
    sViewsWithIds.put(R.id.tv_receipt_time_content, 27);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityOnlineStoreOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityOnlineStoreOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are handed over in base parameter order, not slot order: slot 6 first for ivGoods,
    // slot 2 for llDelivery, slot 1 for the toolbar, and so on down to slot 5 for vDeliveryLine.
    // The 1 is the number of observable local fields.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[5]);
    // The cast fixes the layout root as a LinearLayout; a root of another type fails here, at
    // construction.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // Comes last, because invalidateAll uses toolbarBinding, which super has just set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  /**
   * True while this binding's flag is nonzero; otherwise the answer comes from the toolbar
   * binding, which is asked outside the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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

  /**
   * Resets the flag before running the toolbar's pending bindings; none of the twenty-six views
   * receives a value here.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
}
