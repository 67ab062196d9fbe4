/*
 * Maps the sub-banner item's ten binding slots into its base class: the root in slot 0, and nine
 * views found by id in slots 1 to 9, made up of two containers, three images and four labels. The
 * constructor casts each slot in the base class's parameter order, clears the root's tag, ties the
 * root to this binding and marks it dirty. It tracks one flag, which executeBindings resets
 * without setting any view.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalsatra.home.R;

public class ItemHomeSubBannerBindingImpl extends ItemHomeSubBannerBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Null because the layout has no include tags.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_online_visit, 1);
        viewIdMap.put(R.id.tv_online_visit_title, 2);
        viewIdMap.put(R.id.tv_online_visit_sub_title, 3);
        viewIdMap.put(R.id.iv_online_visit, 4);
        viewIdMap.put(R.id.cl_quick_ask, 5);
        viewIdMap.put(R.id.iv_free, 6);
        viewIdMap.put(R.id.tv_quick_ask, 7);
        viewIdMap.put(R.id.tv_online_register_sub_title, 8);
        viewIdMap.put(R.id.iv_online_register, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ItemHomeSubBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus ids 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ItemHomeSubBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order; for example,
        // bindings[8] comes before bindings[3] and bindings[2]. Reordering the ids above means
        // checking each cast here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here, as there is no child binding that needs its own flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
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
        // The copy and reset happen under the lock, so a concurrent invalidateAll is seen by the
        // next hasPendingBindings call.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
