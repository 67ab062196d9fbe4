/*
 * Binds the toolbar layout to LayoutToolbarBinding with no variables and no observed fields. Its
 * only work is to locate the views and keep a single dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.jalsatra.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 are the toolbar views, so mapBindings is asked for 4
        // entries. The layout has no includes, which is why sIncludes is null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.login.R.id.toolbar, 1);
        sViewsWithIds.put(com.jalsatra.login.R.id.iv_back, 2);
        sViewsWithIds.put(com.jalsatra.login.R.id.tv_title, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so hasPendingBindings reports true until the first
        // executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone flag 0x1 stands for a full refresh, and requestRebind then asks for a
                // rebind pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag, and that
            // is what lets hasPendingBindings turn false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
