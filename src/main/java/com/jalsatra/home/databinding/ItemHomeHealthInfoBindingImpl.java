/*
 * Builds the health info item's binding from three slots, found through the id table: the root at
 * 0, the title label at 1 and the list at 2. With no includes and no observed fields, its only
 * state is one dirty flag. invalidateAll sets the flag to 1, executeBindings resets it to 0, and
 * hasPendingBindings tests it.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalsatra.home.R;

public class ItemHomeHealthInfoBindingImpl extends ItemHomeHealthInfoBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title_health_info, 1);
        viewIdMap.put(R.id.rv_health_info, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts as -1L so the binding counts as pending before the constructor's invalidateAll sets
     * it to 1.
     */
    private long dirtyFlags = -1L;

    public ItemHomeHealthInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the root plus the two mapped ids; raising the highest slot in viewIdMap means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ItemHomeHealthInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list first and then the title, so slot 2 goes first.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
