/*
 * Binds the service-record row. The constructor collects eleven views in one walk of the view
 * tree, hands ten of them to the superclass fields and clears the root's marker tag. With no
 * variables or observed fields, executeBindings sets nothing and only resets the dirty flag, so
 * the row shows whatever the caller writes into the exposed views.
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

public class ItemRvServiceRecordBindingImpl extends ItemRvServiceRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the layout order starting at 1; slot 0 is the root, which needs no id
    // entry.
    sViewsWithIds.put(R.id.v_line, 1);
    sViewsWithIds.put(R.id.iv_doctor_icon, 2);
    sViewsWithIds.put(R.id.tv_doctor_name, 3);
    sViewsWithIds.put(R.id.tv_service_type, 4);
    sViewsWithIds.put(R.id.tv_state, 5);
    sViewsWithIds.put(R.id.tv_patient_name, 6);
    sViewsWithIds.put(R.id.tv_patient_name_content, 7);
    sViewsWithIds.put(R.id.tv_desc, 8);
    sViewsWithIds.put(R.id.tv_desc_content, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemRvServiceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemRvServiceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass's parameter order: for example, tvDesc receives
    // slot 8 (tv_desc) and vLine receives slot 1 (v_line). A slot holding the wrong widget type
    // throws ClassCastException at the cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only meaningful bit here.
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
