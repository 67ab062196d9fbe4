/*
 * Binds a doctor-evaluation list screen that has no model variables, only an included toolbar, a
 * refresh layout and a list. The constructor resolves four slots from the view tree, registers the
 * toolbar as a child binding and calls invalidateAll. Each pass clears this binding's flags and
 * forwards to the toolbar binding, which does the actual rebinding work.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingVariables;

public class ActivityDoctorEvaluationBindingImpl extends ActivityDoctorEvaluationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, which includes layout_common_toolbar at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // The refresh layout and the list go to slots 2 and 3, matching the casts in the second
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.jalsatra.home.R.id.rv_doctor_evaluation_list, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDoctorEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDoctorEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar at local id 0; the list view in slot 3 becomes the
        // recyclerView field.
        super(bindingComponent, root, 1
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit in this binding's numbering; it only makes
                // hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.jalsatra.home.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Sets the toolbar bit only for the _all notification and returns true so a rebind
        // follows.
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
        // The flags are cleared without being read, since no view in this binding depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar binding is forwarded on every pass and redoes its own work.
        executeBindingsOn(toolbar);
    }
    // dirty bits: 0x1 toolbar, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
