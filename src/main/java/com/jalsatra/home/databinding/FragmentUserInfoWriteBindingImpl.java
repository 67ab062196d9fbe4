/*
 * Binds the user-info entry layout, whose root is a ScrollView, to a typed object with no includes
 * and no observed fields. A static table places 11 view ids into slots 1 to 11, and the
 * constructor hands them to the superclass as three buttons, an edit text and seven text views.
 * Dirty tracking uses a single bit: invalidateAll sets it and executeBindings clears it without
 * writing to any view.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserInfoWriteBindingImpl extends FragmentUserInfoWriteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Maps each view id to its slot. For example, R.id.ed_user_info_name goes to slot 3 and
        // becomes the EditText argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.textView5, 1);
        sViewsWithIds.put(com.jalsatra.home.R.id.textView6, 2);
        sViewsWithIds.put(com.jalsatra.home.R.id.ed_user_info_name, 3);
        sViewsWithIds.put(com.jalsatra.home.R.id.textView7, 4);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_user_info_man_select, 5);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_user_info_woman_select, 6);
        sViewsWithIds.put(com.jalsatra.home.R.id.textView8, 7);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_user_info_bird, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.bt_user_info_next, 9);
        sViewsWithIds.put(com.jalsatra.home.R.id.textView9, 10);
        sViewsWithIds.put(com.jalsatra.home.R.id.textView10, 11);
    }
    // pending-rebind bit flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView rootLayout;

    public FragmentUserInfoWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 12: the root in slot 0 plus 11 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentUserInfoWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the root's lookup tag after it has been placed in slot 0.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses. It makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // No observed fields exist, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there is no bound expression to evaluate and no child to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
