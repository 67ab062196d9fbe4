/*
 * Fills the reserve video chat screen's binding from its inflated view tree and keeps the included
 * toolbar binding in step. mapBindings uses the static tables to put the root in slot 0, the
 * toolbar binding in slot 1 and the five id-matched views in slots 2 to 6. The private constructor
 * casts each slot into the base class. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then pass the same call on to the toolbar, so both
 * rebind together.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalsatra.home.R;
import binding.BindingVariables;

public class FragmentReserveVideoChatBindingImpl extends FragmentReserveVideoChatBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The toolbar include sits under slot 0 and fills slot 1. Its layout id tells mapBindings
        // which layout the include uses.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"layout_common_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_common_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sr_appoint_time, 2);
        viewIdMap.put(R.id.nsv_content, 3);
        viewIdMap.put(R.id.rv_reserve_date, 4);
        viewIdMap.put(R.id.tv_tips, 5);
        viewIdMap.put(R.id.btn_next, 6);
    }

    /**
     * Held here so its tag can be cleared after mapping. It is bindings[0], the root of the
     * layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0 flags a toolbar change and bit 1 a full invalidate. All bits stay set from -1L until
     * the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FragmentReserveVideoChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private FragmentReserveVideoChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the toolbar, which onFieldChange
        // routes to onToolbarChanged. The argument order follows the base constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 1,
                (android.widget.Button) bindings[6],
                (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2],
                (android.widget.TextView) bindings[5]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged(((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object), fieldId);
            }
        }
        return false;
    }

    private boolean onToolbarChanged(com.jalsatra.home.databinding.LayoutCommonToolbarBinding ToolbarObj, int fieldId) {
        if (fieldId == BindingVariables.toolbarVariable) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the rebind sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

}
