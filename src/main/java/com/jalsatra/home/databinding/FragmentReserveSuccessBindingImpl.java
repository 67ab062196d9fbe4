/*
 * Binds the reserve-success screen's views to typed fields and keeps the included common toolbar's
 * binding in step with its own. The static tables tell mapBindings which of the seven binding
 * slots each view fills: slot 0 is the root, slot 1 is the toolbar include, and slots 2 to 6 are
 * the views found by id. The constructor ends in invalidateAll, which marks this binding dirty,
 * invalidates the toolbar and asks for a rebind. executeBindings later clears the flags and passes
 * the rebind on to the toolbar.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalsatra.home.R;
import binding.BindingVariables;

public class FragmentReserveSuccessBindingImpl extends FragmentReserveSuccessBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the seven binding slots. The include entry says the root at slot 0 holds the
        // toolbar layout, whose binding goes to slot 1.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"layout_common_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_common_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_ok, 2);
        viewIdMap.put(R.id.tv_reserve_success, 3);
        viewIdMap.put(R.id.tv_reserve_time, 4);
        viewIdMap.put(R.id.tv_tips, 5);
        viewIdMap.put(R.id.tv_back_home, 6);
    }

    /**
     * Bit 0 marks a toolbar change and bit 1 marks a full invalidate. The starting value -1L sets
     * every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public FragmentReserveSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private FragmentReserveSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[2],
                (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first under the lock, then the toolbar's, so a
            // pending rebind in either one reports true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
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
                // ORing keeps an earlier full invalidate: 2 | 1 gives 3, and executeBindings later
                // resets it to 0.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

}
