/*
 * Builds a binding whose root ConstraintLayout contains two included layouts, a toolbar and an
 * error view, plus one ConstraintLayout found by id. mapBindings fills a four-slot array that the
 * second constructor casts into the parent's fields, and then both included bindings are attached
 * as children. mDirtyFlags uses 0x1 for an error-view change, 0x2 for a toolbar change and 0x4 for
 * a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both children, so a child with pending work keeps the whole binding pending.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingVariables;

import com.jalsatra.home.R;

public class ActivityBuyRightsBindingImpl extends ActivityBuyRightsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar, 2 the error view and 3 ll_buy_rights. Both
        // includes hang off slot 0, and the error view's layout resource comes from the common
        // module's R class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar", "base_layout_error"},
            new int[] {1, 2},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar, com.jalsatra.common.R.layout.base_layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_buy_rights, 3);
    }

    public ActivityBuyRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBuyRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers field 0, the error binding, and field 1, the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jalsatra.common.databinding.BaseLayoutErrorBinding) bindings[2]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Attaches each included binding as a child of this one.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, the full-rebind bit, and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then the error view, then the toolbar, and the first true
        // answer ends the check.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variableId as set, though this layout has no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlError((com.jalsatra.common.databinding.BaseLayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlError(com.jalsatra.common.databinding.BaseLayoutErrorBinding llError, int fieldId) {
        // Only a whole-binding change of the error view sets bit 0x1. Any other fieldId is ignored
        // and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(com.jalsatra.home.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Applies the same rule to the toolbar, using bit 0x2.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the children bind, so a change raised while
            // they run leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(errorLayout);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llError
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
