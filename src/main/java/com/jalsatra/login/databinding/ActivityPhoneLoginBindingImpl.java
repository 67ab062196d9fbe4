/*
 * Holds the data binding for the phone login screen: it finds that layout's views, hands them to
 * ActivityPhoneLoginBinding and keeps the included toolbar binding in step with this one.
 * Construction maps the root view into a 16-slot array, casts each slot into a typed field, then
 * marks everything dirty. Two dirty flags, guarded by synchronizing on this, are shared by
 * invalidateAll, onChangeLayoutToolbar, hasPendingBindings and executeBindings. The screen
 * declares no variables or expressions, so running the bindings only flushes the toolbar binding.
 */
package com.jalsatra.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingVariables;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    /**
     * Describes the one included layout: the toolbar include sits inside the view in slot 0, and
     * its binding goes to slot 1 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.login.R.layout.layout_toolbar});
        // Maps each view id to a fixed slot in the bindings array. Slots 2 to 15 sit after the
        // root in slot 0 and the include in slot 1, so the array needs the 16 entries passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.login.R.id.iv_phone_login, 2);
        sViewsWithIds.put(com.jalsatra.login.R.id.iv_phone, 3);
        sViewsWithIds.put(com.jalsatra.login.R.id.et_phone_number, 4);
        sViewsWithIds.put(com.jalsatra.login.R.id.iv_verify_code, 5);
        sViewsWithIds.put(com.jalsatra.login.R.id.et_verify_code, 6);
        sViewsWithIds.put(com.jalsatra.login.R.id.bt_getVerify_code, 7);
        sViewsWithIds.put(com.jalsatra.login.R.id.tv_toast, 8);
        sViewsWithIds.put(com.jalsatra.login.R.id.bt_login, 9);
        sViewsWithIds.put(com.jalsatra.login.R.id.tv_other_login, 10);
        sViewsWithIds.put(com.jalsatra.login.R.id.iv_wx_login, 11);
        sViewsWithIds.put(com.jalsatra.login.R.id.cl_agreement, 12);
        sViewsWithIds.put(com.jalsatra.login.R.id.checkbox_agreement_login, 13);
        sViewsWithIds.put(com.jalsatra.login.R.id.tv_user_agreement, 14);
        sViewsWithIds.put(com.jalsatra.login.R.id.tv_user_agreement_private, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included toolbar, which
        // onFieldChange watches. The casts pick each view by the slot numbers registered above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.jalsatra.login.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Links the included toolbar binding to this one as its child. It must run before
        // invalidateAll below, which calls into layoutToolbar.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view, once that view has been found.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh. Assigning it instead of OR-ing also drops a
                // pending toolbar flag, which is harmless because the toolbar is invalidated on
                // the next line.
                dirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending while the included toolbar has unflushed bindings, even when this
        // binding's own flags are clear.
        if (layoutToolbar.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id is not watched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.jalsatra.login.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutToolbar(com.jalsatra.login.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only a change of all fields sets the toolbar flag 0x1. A single-field change returns
        // false and leaves the flags alone.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before running, so a change that arrives during the
            // run sets them again for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
