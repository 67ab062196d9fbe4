/*
 * Binds the record list layout with four slots: the root, the toolbar include, the refresh layout
 * and the RecyclerView. The toolbar is the only observed field, and its changes set bit 0x1, while
 * invalidateAll uses 0x2. executeBindings clears the flags and rebinds just the toolbar.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

public class FragmentSmRecordListBindingImpl extends FragmentSmRecordListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, which holds the toolbar include at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // The refresh layout takes slot 2 and the list takes slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.sr_record_list, 2);
        sViewsWithIds.put(com.jalsatra.home.R.id.rv_sm_record_list, 3);
    }
    // pending-rebind bit flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSmRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill the 4-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSmRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes from slot 3 but is passed before the refresh layout from slot 2, because
        // arguments follow the base class parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tag from the root once it has been read into its slot.
        this.rootLayout.setTag(null);
        // Links the toolbar as a child binding so its rebind requests go through this one.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Last step, so the first scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, separate from the toolbar's 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too before queuing one rebind.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        // A whole-object toolbar change sets 0x1 and returns true to schedule a rebind.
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
            // Cleared under the lock before the child runs, so a later toolbar change is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
