/*
 * Binds the slow-disease info layout to a typed object. Static tables map each view id, and the
 * one included toolbar layout, to a slot index. The constructor turns the filled slot array into
 * typed views for the superclass. The rest of the class keeps a bit set of pending work: a toolbar
 * change sets one bit, invalidateAll sets another, and executeBindings clears the set and rebinds
 * only the toolbar, because it writes to no view of its own. Every read or write of mDirtyFlags
 * happens under the object's own lock.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

public class FragmentSlowDiseaseInfoBindingImpl extends FragmentSlowDiseaseInfoBinding  {

    /**
     * Describes which slots hold included layouts. It is sized 26 to match the slot count handed
     * to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 0, the root, contains the layout_common_toolbar include. That include's binding
        // lands in slot 1, which the constructor passes on as the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // Maps view ids to slots 2 through 25. For example, R.id.textView is stored at
        // bindings[2], and the constructor casts that entry to a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.textView, 2);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_disease_sugar, 3);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_tnb_selector, 4);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_tnb_selector, 5);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_disease_chole, 6);
        sViewsWithIds.put(com.jalsatra.home.R.id.ed_disease_chole, 7);
        sViewsWithIds.put(com.jalsatra.home.R.id.textView2, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_disease_three, 9);
        sViewsWithIds.put(com.jalsatra.home.R.id.ed_disease_three, 10);
        sViewsWithIds.put(com.jalsatra.home.R.id.textView3, 11);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_selector, 12);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_selector, 13);
        sViewsWithIds.put(com.jalsatra.home.R.id.cl_woman_info, 14);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_preg, 15);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_selector_preg, 16);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_selector_preg, 17);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_lactation, 18);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_select_lactation, 19);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_selector_lactation, 20);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_proportion, 21);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_milk_ratio_selector, 22);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_milk_ratio_selector, 23);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_manager_submit, 24);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_manager_skip, 25);
    }
    // pending-rebind bit flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSlowDiseaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 26-entry slot array that the other
        // constructor unpacks. The count must be one more than the highest slot index used in the
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentSlowDiseaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar include at field id
        // 0. The casts follow the superclass parameter order, not slot order, so adding or moving
        // a view means changing both the tables and this list.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the view walk used to locate the root view.
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes after every field is assigned, so the first scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x4, which is distinct from the
                // toolbar's 0x1. Any nonzero value makes hasPendingBindings report work.
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation to the toolbar so a full rebind refreshes it too, then
        // schedules the rebind.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and the 0x4 set during construction keep this true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags clear, the include keeps its own dirty state and can
        // still report work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted. Any other id returns false so the caller knows
        // it was not applied.
        if (BindingVariables.fragment == variableId) {
            setFragment((com.jalsatra.home.home.ui.SlowDiseaseInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.jalsatra.home.home.ui.SlowDiseaseInfoFragment Fragment) {
        // Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include observes the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include, the single observed field declared to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.jalsatra.home.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change counts. Returning true lets the base class schedule a rebind;
        // any other field id leaves the flags alone.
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
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // that work sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which is the only view work done here.
        executeBindingsOn(toolbarBinding);
    }
}
