/*
 * Binds the patient form layout: the root ConstraintLayout, one included toolbar and eight views
 * found by id. The static tables give mapBindings ten slots, with the root at 0, the toolbar at 1
 * and the id-mapped views at 2 through 9, and the array constructor casts each slot into the
 * matching field. Only the toolbar is watched: its change events set a dirty bit,
 * hasPendingBindings checks local bits and the toolbar, and executeBindings clears the bits and
 * rebinds the toolbar.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

public class ActivityPatientFillBindingImpl extends ActivityPatientFillBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 for the root, 1 for the toolbar and 2 through 9 for the entries in
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // Each entry maps a view id to the slot mapBindings fills; for example the view with id
        // iv_worming goes to slot 2 and ends up in ivWorming.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.iv_worming, 2);
        sViewsWithIds.put(com.jalsatra.home.R.id.patient_fill_name, 3);
        sViewsWithIds.put(com.jalsatra.home.R.id.patient_fill_sex, 4);
        sViewsWithIds.put(com.jalsatra.home.R.id.patient_fill_idCard, 5);
        sViewsWithIds.put(com.jalsatra.home.R.id.patient_fill_phone, 6);
        sViewsWithIds.put(com.jalsatra.home.R.id.patient_fill_location, 7);
        sViewsWithIds.put(com.jalsatra.home.R.id.patient_fill_relation, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_patient_fill_save, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPatientFillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover the highest slot index used, 9, and match the IncludedLayouts
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPatientFillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parameters out of order: bindings[9] is the save button, bindings[5] the
        // id card row and bindings[4] the sex row. Each cast must match the view type at that
        // slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (com.jalsatra.common.view.SettingView) bindings[5]
            , (com.jalsatra.common.view.SettingView) bindings[7]
            , (com.jalsatra.common.view.SettingView) bindings[3]
            , (com.jalsatra.common.view.SettingView) bindings[6]
            , (com.jalsatra.common.view.SettingView) bindings[8]
            , (com.jalsatra.common.view.SettingView) bindings[4]
            );
        // Makes the toolbar a child binding so it rebinds and follows the lifecycle owner along
        // with this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the toolbar bit 0x1 is cleared here and set only by
                // onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending work here too, because executeBindings rebinds it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.jalsatra.home.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // A change is accepted only when fieldId equals BindingVariables.all; it then ORs in bit
        // 0x1 and returns true.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before executeBindingsOn keeps any change raised while the toolbar rebinds.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
