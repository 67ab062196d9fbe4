/*
 * Concrete footer binding that declares no variables and no expressions. The constructor maps the
 * root, which is also `clFoot`, and clears its tag. It then records the binding on the root and
 * calls `invalidateAll` to request a first rebind. `mDirtyFlags` is the only mutable state, read
 * and written under the instance lock. `executeBindings` just resets it, so after one pass
 * `hasPendingBindings` returns false until the next `invalidateAll`.
 */
package com.jalsatra.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutFootViewBindingImpl extends LayoutFootViewBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views that must be
     * found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before `invalidateAll`
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public LayoutFootViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot suffices: slot 0 holds the root, which doubles as `clFoot`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutFootViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        // Clearing the tag on the root, which is the same view as `clFoot`, leaves the tag free
        // for `setRootTag` to record this binding.
        this.clFoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks a pending pass; `requestRebind` then schedules
                // `executeBindings`.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a pass only clears the flags under the same lock
        // `hasPendingBindings` reads them with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
