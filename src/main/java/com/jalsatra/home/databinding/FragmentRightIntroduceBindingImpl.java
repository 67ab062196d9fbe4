/*
 * Builds the right-introduce screen's binding from its view tree using five slots: the root in
 * slot 0, the toolbar include in slot 1, and the tab layout, pager and button in slots 2 to 4.
 * Once built, it marks itself dirty and requests a rebind. Every refresh, lifecycle owner change
 * and pending-binding check is also passed on to the included toolbar.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalsatra.home.R;
import binding.BindingVariables;

public class FragmentRightIntroduceBindingImpl extends FragmentRightIntroduceBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Five matches the slot count given to mapBindings in the constructor, so both must grow
        // together if a view is added.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"layout_common_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_common_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab_layout_right, 2);
        viewIdMap.put(R.id.vp_right_introduce, 3);
        viewIdMap.put(R.id.bt_use_now, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * After invalidateAll this holds 2. A toolbar change ORs in 1, and executeBindings sets it
     * back to 0.
     */
    private long dirtyFlags = -1L;

    public FragmentRightIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views once and fills each slot from the include table or
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private FragmentRightIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (android.widget.Button) bindings[4],
                (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1],
                (com.google.android.material.tabs.TabLayout) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[3]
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
        // The toolbar's own pending work counts too, so this returns true even when this binding's
        // flags are 0.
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
                // Only field id 0, the toolbar, is observed; any other id reports no change.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

}
