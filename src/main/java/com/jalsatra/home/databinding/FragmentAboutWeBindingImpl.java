/*
 * mapBindings fills six slots from the include table and the id table. The constructor routes them
 * to the base fields, registers the toolbar as a contained binding and schedules the first rebind.
 * The toolbar is also local field 0, so onFieldChange sends its change notices to onChangeToolbar,
 * which raises bit 0x1. No variables or expressions exist, so executeBindings only clears the
 * flags and runs the toolbar's pending bindings.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

/**
 * fragment_about_we binding: a toolbar include plus the texts found by id.
 */
public class FragmentAboutWeBindingImpl extends FragmentAboutWeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: root 0, toolbar 1, version 2, agreement 3, privacy 4, ICP 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_about_me_version, 2);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_user_agreement, 3);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_private_protocol, 4);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_icp_info, 5);
    }
    // pending-rebind bit flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentAboutWeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 6, the same slot count as the IncludedLayouts table, so indexes 1 to 5 all fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAboutWeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar binding handled by case 0 in
        // onFieldChange. Slots are reordered to match the base parameters, for example icpItem
        // from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings now that mapping is done.
        this.rootLayout.setTag(null);
        // Must come after super, which assigns toolbar; it routes the toolbar's rebind requests
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The toolbar uses 0x1.
                mDirtyFlags = 0x2L;
        }
        // Also marks the included toolbar fully dirty, so a full refresh reaches its views.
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
        // Work pending in the toolbar counts here, because executeBindings forwards to it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored and every id is reported as
        // handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id yields false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.jalsatra.home.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Only an all-fields notice marks the toolbar dirty. A notice for a single property id
        // returns false and leaves mDirtyFlags unchanged.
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
}
