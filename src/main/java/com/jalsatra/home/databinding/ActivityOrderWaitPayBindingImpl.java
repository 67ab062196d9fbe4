/*
 * Binds an order-wait-pay screen whose root ConstraintLayout holds one included toolbar layout and
 * no other tracked views. The static include table tells mapBindings to put the toolbar's own
 * binding in slot 1 and the root in slot 0, and the second constructor casts those slots into
 * fields. Rebinding is driven by mDirtyFlags: invalidateAll and toolbar change events set bits,
 * hasPendingBindings checks them together with the toolbar, and executeBindings clears them and
 * then rebinds the toolbar.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

public class ActivityOrderWaitPayBindingImpl extends ActivityOrderWaitPayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 2 matches the slot count given to mapBindings: slot 0 for the root view, slot 1
        // for the included toolbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Include set 0 belongs to the view in slot 0, the root; it places a binding for
        // layout_common_toolbar into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderWaitPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns a 2-entry array, with the root at
        // index 0 and the toolbar binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityOrderWaitPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields; field 0 is the toolbar binding, whose
        // change events arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            );
        // Registers the toolbar as a child binding so its rebinds and lifecycle follow this one.
        setContainedBinding(this.includToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 is set and the toolbar bit 0x1 is
                // dropped until the toolbar reports a change again.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        includToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar counts as well, since executeBindings rebinds it through executeBindingsOn.
        if (includToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variableId, known or not, returns true.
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
        // Only a whole-object change (BindingVariables.all) sets bit 0x1 and returns true; any
        // other fieldId leaves the flags unchanged and returns false.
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
        includToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar rebinds, so a change raised
            // during that rebind sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
