/*
 * Binds the physician visit layout: the root ConstraintLayout, one included toolbar and nine
 * SettingView rows found by id. mapBindings fills eleven slots, with the root at 0, the toolbar at
 * 1 and the rows at 2 through 10, and the array constructor casts them into fields. The toolbar is
 * the only watched field: its change events set a dirty bit, hasPendingBindings checks local bits
 * and the toolbar, and executeBindings clears the bits and rebinds the toolbar.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

public class ActivityPhysicianVisitBindingImpl extends ActivityPhysicianVisitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root 0, toolbar 1 and nine id-mapped rows at 2 through 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // Id-to-slot table; for example physician_visit_type goes to slot 2 and
        // physician_visit_eval to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.physician_visit_type, 2);
        sViewsWithIds.put(com.jalsatra.home.R.id.physician_visit_time, 3);
        sViewsWithIds.put(com.jalsatra.home.R.id.physician_visit_person_name, 4);
        sViewsWithIds.put(com.jalsatra.home.R.id.physician_visit_main_content, 5);
        sViewsWithIds.put(com.jalsatra.home.R.id.physician_visit_old, 6);
        sViewsWithIds.put(com.jalsatra.home.R.id.physician_visit_doctor_name, 7);
        sViewsWithIds.put(com.jalsatra.home.R.id.physician_visit_doctor_advise, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.physician_visit_im_msg, 9);
        sViewsWithIds.put(com.jalsatra.home.R.id.physician_visit_eval, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhysicianVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 matches the IncludedLayouts size and covers the highest slot index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPhysicianVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run in reverse of the parameter order for most rows: bindings[2] is visitType and
        // bindings[8] is visitDoctorAdvise. All are SettingView, so a wrong index compiles and
        // binds the wrong row.
        super(bindingComponent, root, 1
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (com.jalsatra.common.view.SettingView) bindings[8]
            , (com.jalsatra.common.view.SettingView) bindings[7]
            , (com.jalsatra.common.view.SettingView) bindings[10]
            , (com.jalsatra.common.view.SettingView) bindings[9]
            , (com.jalsatra.common.view.SettingView) bindings[5]
            , (com.jalsatra.common.view.SettingView) bindings[6]
            , (com.jalsatra.common.view.SettingView) bindings[4]
            , (com.jalsatra.common.view.SettingView) bindings[3]
            , (com.jalsatra.common.view.SettingView) bindings[2]
            );
        // Makes the toolbar a child binding so its rebinds and lifecycle follow this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; the toolbar bit 0x1 is set only by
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
        // The toolbar's own pending state counts, since executeBindings rebinds it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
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
        // Only BindingVariables.all sets bit 0x1 and returns true; any other fieldId returns
        // false.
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
            // Clearing under the lock before the toolbar rebinds keeps changes that arrive during
            // the rebind.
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
