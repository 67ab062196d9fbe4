/*
 * Builds the base_layout_error binding from an inflated root. mapBindings collects the root and
 * the retry button into a two-slot array. The constructor stores them, clears the root's tag and
 * schedules a first rebind. The dirty flag is the only state, and it is read and written under the
 * instance lock.
 */
package com.jalsatra.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.R;

/**
 * Concrete binding for base_layout_error. It has no variables, so executeBindings only clears the
 * dirty flag.
 */
public class BaseLayoutErrorBindingImpl extends BaseLayoutErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged root, so the retry button takes slot 1.
        sViewsWithIds.put(R.id.tv_retry, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public BaseLayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 holds the root and slot 1 holds tv_retry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseLayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout =  (LinearLayout)bindings[0];
        // The layout tag is cleared once matched; setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
