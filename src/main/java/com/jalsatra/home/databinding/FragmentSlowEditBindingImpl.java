/*
 * Binds the slow-edit info layout to a typed object. A static table places 24 view ids and one
 * toolbar include into a 25-slot array, and the constructor hands those slots to the superclass as
 * buttons, edit texts, a radio group and its two radio buttons. A toolbar change sets bit 0x1 and
 * invalidateAll sets bit 0x4. executeBindings clears both under the object's lock and then only
 * rebinds the toolbar include.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

public class FragmentSlowEditBindingImpl extends FragmentSlowEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25, the same slot count passed to mapBindings; slots run from 0 to 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root in slot 0 contains the layout_common_toolbar include, whose binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // Maps each view id to its slot. For instance, R.id.radioGroup2 is stored at slot 4 and
        // later cast to a RadioGroup, and R.id.ed_proportion lands at slot 23 as an EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.textView, 2);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_disease_sugar, 3);
        sViewsWithIds.put(com.jalsatra.home.R.id.radioGroup2, 4);
        sViewsWithIds.put(com.jalsatra.home.R.id.rb_no, 5);
        sViewsWithIds.put(com.jalsatra.home.R.id.rb_yes, 6);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_disease_chole, 7);
        sViewsWithIds.put(com.jalsatra.home.R.id.ed_disease_chole, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.textView2, 9);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_disease_three, 10);
        sViewsWithIds.put(com.jalsatra.home.R.id.ed_disease_three, 11);
        sViewsWithIds.put(com.jalsatra.home.R.id.textView3, 12);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_selector, 13);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_selector, 14);
        sViewsWithIds.put(com.jalsatra.home.R.id.cl_woman_info, 15);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_preg, 16);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_selector_preg, 17);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_selector_preg, 18);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_lactation, 19);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_select_lactation, 20);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_selector_lactation, 21);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_proportion, 22);
        sViewsWithIds.put(com.jalsatra.home.R.id.ed_proportion, 23);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_manager_submit, 24);
    }
    // pending-rebind bit flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSlowEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once to fill the 25-entry array that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentSlowEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar at id 0. The arguments follow the superclass
        // parameter order: the submit button comes first from slot 24, then the image buttons from
        // slots 14, 21 and 18.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[23]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the lookup tag from the root view once its slot has been read.
        this.rootLayout.setTag(null);
        // Links the toolbar as a child binding so its rebind requests go through this one.
        setContainedBinding(this.toolbarBinding);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Runs last so the scheduled first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, replacing any earlier bits. The toolbar uses 0x1, so the two
                // causes stay apart.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the toolbar, then queues one rebind for the whole tree.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, since the flags start at -1 and then become 0x4, until
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked separately because it tracks its own pending work.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the fragment variable; other ids return false.
        if (BindingVariables.fragment == variableId) {
            setFragment((com.jalsatra.home.home.ui.SlowEditInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.jalsatra.home.home.ui.SlowEditInfoFragment Fragment) {
        // Just keeps the fragment reference. No flag is set and no rebind is requested, and
        // executeBindings does not use it.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the toolbar include, matching the count of 1 given to the superclass.
            case 0 :
                return onChangeToolbar((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.jalsatra.home.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // A whole-object change marks bit 0x1 and returns true so the base class schedules a
        // rebind; other field ids return false.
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
            // Zeroing first, under the lock, lets a change that arrives during the child rebind
            // leave its bit set for the next pass.
            mDirtyFlags = 0;
        }
        // Only the toolbar include has work to run.
        executeBindingsOn(toolbarBinding);
    }
}
