/*
 * Maps the add-member layout into its binding and forwards state to the included toolbar.
 * mapBindings walks the root with 19 slots: 0 is the root LinearLayout, 1 is the toolbar include,
 * and 2 to 18 are the views in sViewsWithIds. The private constructor casts each slot to a parent
 * field in the parent's parameter order, so slot numbers and casts must change together.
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

public class ActivityMemberAddBindingImpl extends ActivityMemberAddBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the same 19 slots as the mapBindings call in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0,
        new String[] {"layout_common_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 becomes titleText and slot 3 nameInput; slots 4 to 13 become settingItem1 to
    // settingItem11 in declared order. Slot 14 is rootLayout, 15 codeInput, 16 thirdButton, 17
    // firstButton and 18 secondButton. So sv_add_member_birthday at 5 ends up in settingItem2, and
    // sv_add_member_phone at 9 in settingItem7.
    sViewsWithIds.put(R.id.slow_add_member_count, 2);
    sViewsWithIds.put(R.id.sv_add_member_name, 3);
    sViewsWithIds.put(R.id.sv_add_member_allergy, 4);
    sViewsWithIds.put(R.id.sv_add_member_birthday, 5);
    sViewsWithIds.put(R.id.sv_add_member_enter_plan, 6);
    sViewsWithIds.put(R.id.sv_add_member_height, 7);
    sViewsWithIds.put(R.id.sv_add_member_idCard, 8);
    sViewsWithIds.put(R.id.sv_add_member_phone, 9);
    sViewsWithIds.put(R.id.sv_add_member_relation, 10);
    sViewsWithIds.put(R.id.sv_add_member_sex, 11);
    sViewsWithIds.put(R.id.sv_add_member_weight, 12);
    sViewsWithIds.put(R.id.sv_add_member_xx, 13);
    sViewsWithIds.put(R.id.cl_get_code, 14);
    sViewsWithIds.put(R.id.ed_code, 15);
    sViewsWithIds.put(R.id.bt_send_code, 16);
    sViewsWithIds.put(R.id.bt_add_member_enter, 17);
    sViewsWithIds.put(R.id.bt_add_member_sure, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityMemberAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityMemberAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: bindings[15] comes first
    // because codeInput is the first parameter.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[15]
        , (android.widget.Button) bindings[17]
        , (com.jalsatra.common.view.SettingView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.Button) bindings[18]
        , (com.jalsatra.common.view.SettingView) bindings[4]
        , (com.jalsatra.common.view.SettingView) bindings[5]
        , (com.jalsatra.common.view.SettingView) bindings[6]
        , (com.jalsatra.common.view.SettingView) bindings[7]
        , (com.jalsatra.common.view.SettingView) bindings[8]
        , (com.jalsatra.common.view.SettingView) bindings[9]
        , (com.jalsatra.common.view.SettingView) bindings[10]
        , (com.jalsatra.common.view.SettingView) bindings[11]
        , (com.jalsatra.common.view.SettingView) bindings[12]
        , (com.jalsatra.common.view.SettingView) bindings[13]
        , (android.widget.Button) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]);
    // Slot 0 holds the root LinearLayout; its tag is cleared once the view has been mapped.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links toolbar to this binding so that rebind requests from it are routed here.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is non-zero, which is all that hasPendingBindings checks.
      mDirtyFlags = 0x1L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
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
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared under the lock before the toolbar's pending bindings run outside it,
    // so a flag set during that run is kept for the next pass.
    executeBindingsOn(toolbar);
  }
}
