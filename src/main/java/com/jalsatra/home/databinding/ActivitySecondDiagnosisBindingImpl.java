/*
 * Binds the layout of a form-like screen: labelled text rows, a RecyclerView, a yes/no RadioGroup
 * and a toolbar include. mapBindings fills 21 slots from the static tables, and the constructor
 * casts each one into a base field. The other methods maintain dirty flags and forward lifecycle,
 * invalidation, pending checks and execution to the toolbar binding. Executing bindings binds no
 * values of its own; it clears the flags and runs the toolbar's.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingVariables;

import com.jalsatra.home.R;

public class ActivitySecondDiagnosisBindingImpl extends ActivitySecondDiagnosisBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A value of 1 marks a toolbar change, 2 a full invalidation, and 0 means idle. It is accessed
     * only inside synchronized (this).
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        // There are 21 slots: slot 0 is the root, slot 1 the included layout_common_toolbar
        // binding, and slots 2 to 20 the 19 id-mapped views.
        IncludedLayouts includedLayouts = new IncludedLayouts(21);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
        // Each view id gets one slot. For example, radioGroup_yes is slot 18, and rb_yes and rb_no
        // are slots 19 and 20.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_name, 2);
        sparseIntArray.put(R.id.tv_name_value, 3);
        sparseIntArray.put(R.id.tv_sex, 4);
        sparseIntArray.put(R.id.tv_sex_value, 5);
        sparseIntArray.put(R.id.tv_age, 6);
        sparseIntArray.put(R.id.tv_age_value, 7);
        sparseIntArray.put(R.id.tv_id_card, 8);
        sparseIntArray.put(R.id.ed_id_card, 9);
        sparseIntArray.put(R.id.tv_illness_desc, 10);
        sparseIntArray.put(R.id.ed_illness_desc, 11);
        sparseIntArray.put(R.id.tv_illness_data, 12);
        sparseIntArray.put(R.id.ed_illness_data, 13);
        sparseIntArray.put(R.id.rv_illness_img, 14);
        sparseIntArray.put(R.id.tv_patient_needs, 15);
        sparseIntArray.put(R.id.ed_patient_needs, 16);
        sparseIntArray.put(R.id.tv_have_other, 17);
        sparseIntArray.put(R.id.radioGroup_yes, 18);
        sparseIntArray.put(R.id.rb_yes, 19);
        sparseIntArray.put(R.id.rb_no, 20);
    }

    public ActivitySecondDiagnosisBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    public ActivitySecondDiagnosisBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's parameter order. The ed_ slots 9, 13, 11 and 16
        // come first and are cast to TextView, the RadioGroup is slot 18, and rb_no (slot 20) is
        // passed before rb_yes (slot 19). A mismatched cast throws ClassCastException during
        // construction.
        super(dataBindingComponent, view, 1, (TextView) objArr[9], (TextView) objArr[13], (TextView) objArr[11], (TextView) objArr[16], (LayoutCommonToolbarBinding) objArr[1], (RadioGroup) objArr[18], (RadioButton) objArr[20], (RadioButton) objArr[19], (RecyclerView) objArr[14], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[17], (TextView) objArr[8], (TextView) objArr[12], (TextView) objArr[10], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[15], (TextView) objArr[4], (TextView) objArr[5]);
        // invalidateAll at the end replaces this with 2.
        this.mDirtyFlags = -1;
        setContainedBinding(this.toolbarBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // The root's tag, used by mapBindings to find it, is cleared before setRootTag stores this
        // binding on the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include gets the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The include's pending bindings run in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so the scheduled rebind covers it.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone makes this return true.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the toolbar, is handled.
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((LayoutCommonToolbarBinding) obj, i2);
    }

    public final boolean onChangeToolbar(LayoutCommonToolbarBinding layoutCommonToolbarBinding, int i) {
        // A change counts only for BindingVariables.all. It sets flag 1 and returns true so
        // ViewDataBinding requests a rebind; other ids return false.
        if (i != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
