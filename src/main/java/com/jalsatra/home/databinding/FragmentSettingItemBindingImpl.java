/*
 * Binds the settings screen layout. The static tables give each view its slot, and the public
 * constructor has mapBindings fill an 11-element array from the inflated root. The second
 * constructor hands those slots to FragmentSettingItemBinding and registers the toolbar as a
 * contained binding. All rebind state lives in mDirtyFlags, which is touched only while holding
 * the instance lock: invalidateAll and onChangeCommonToolbar set bits, hasPendingBindings reads
 * them and executeBindings clears them. Each of these calls also reaches the toolbar binding, so
 * the toolbar is invalidated, checked and executed together with this one.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

/**
 * fragment_setting_item binding: a toolbar include plus the rows and buttons found by id.
 */
public class FragmentSettingItemBindingImpl extends FragmentSettingItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root 0, toolbar 1, the seven rows 2..8, logout 9, cancel account 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root, contains one include: the layout_common_toolbar layout, whose binding
        // is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // Each id maps to the slot where mapBindings puts that view, and the casts in the second
        // constructor must read the same slots. For example, R.id.bt_login_out is slot 9 and
        // arrives as the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.setting_item_phone_num, 2);
        sViewsWithIds.put(com.jalsatra.home.R.id.setting_item_bind_wx, 3);
        sViewsWithIds.put(com.jalsatra.home.R.id.setting_item_check_update, 4);
        sViewsWithIds.put(com.jalsatra.home.R.id.setting_item_private, 5);
        sViewsWithIds.put(com.jalsatra.home.R.id.setting_item_service, 6);
        sViewsWithIds.put(com.jalsatra.home.R.id.setting_item_about_we, 7);
        sViewsWithIds.put(com.jalsatra.home.R.id.setting_item_version, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_login_out, 9);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_cancel_account, 10);
    }
    // pending-rebind bit flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must exceed the highest slot in sViewsWithIds (10), or the last view
        // would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the toolbar binding, which comes back to onFieldChange as
        // id 0. Arguments follow the superclass parameter order, not slot order, which is why slot
        // 7 comes first.
        super(bindingComponent, root, 1
            , (com.jalsatra.common.view.SettingView) bindings[7]
            , (com.jalsatra.common.view.SettingView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.jalsatra.common.view.SettingView) bindings[4]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.Button) bindings[9]
            , (com.jalsatra.common.view.SettingView) bindings[2]
            , (com.jalsatra.common.view.SettingView) bindings[5]
            , (com.jalsatra.common.view.SettingView) bindings[6]
            , (com.jalsatra.common.view.SettingView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as contained in this one; its own pending work is then run
        // from executeBindings below.
        setContainedBinding(this.commonToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The toolbar uses 0x1.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps separate flags, so it is invalidated on its own; without this call its
        // views would not be rebound along with this layout.
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work on either side makes the answer true.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonToolbar(com.jalsatra.home.databinding.LayoutCommonToolbarBinding CommonToolbar, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; a change to one of the
        // toolbar's fields returns false and leaves the flags untouched.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change arriving during the pass sets fresh
            // bits rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonToolbar);
    }
}
