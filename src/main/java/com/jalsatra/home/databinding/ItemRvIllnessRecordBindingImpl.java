/*
 * Binds an illness-record list item layout to its views, with no data variables. The static table
 * gives twelve view ids fixed slots 1 to 12 in the bindings array, and slot 0 holds the root
 * ConstraintLayout. The private constructor hands those slots to the superclass in the order it
 * declares them. setVariable accepts any id and binds nothing, so executeBindings only clears the
 * dirty flags that invalidateAll sets and the constructor triggers once.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.home.R;

public class ItemRvIllnessRecordBindingImpl extends ItemRvIllnessRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers stored here are the array indices the private constructor reads back, so an
        // id and its index must stay paired on both sides.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_doctor_icon, 1);
        sViewsWithIds.put(R.id.tv_doctor_name, 2);
        sViewsWithIds.put(R.id.tv_doctor_department, 3);
        sViewsWithIds.put(R.id.tv_main_ask, 4);
        sViewsWithIds.put(R.id.tv_main_ask_content, 5);
        sViewsWithIds.put(R.id.tv_patient, 6);
        sViewsWithIds.put(R.id.tv_patient_name, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_illness_type, 9);
        sViewsWithIds.put(R.id.bt_see_medicine, 10);
        sViewsWithIds.put(R.id.bt_see_detail, 11);
        sViewsWithIds.put(R.id.bt_illness_again, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRvIllnessRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slot 0 for the root plus the twelve mapped views, so adding a view to
        // the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRvIllnessRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the array order, so bindings[12],
        // the bt_illness_again button, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (com.jalsatra.common.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag defined, so 0x1 is enough to mark the binding as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock that invalidateAll uses, so
        // hasPendingBindings reports false after this point.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
