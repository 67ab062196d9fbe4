/*
 * Binds the layout of a screen that shows labelled text rows, two RecyclerView lists, an image and
 * a toolbar include. The static tables give mapBindings 26 slots, and the constructor casts each
 * slot into a base field. The remaining methods keep dirty flags and hand lifecycle, invalidation,
 * pending checks and execution on to the toolbar binding. Nothing of its own is bound, so
 * executing bindings clears the flags and runs the toolbar's.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class ActivitySecondBindingImpl extends ActivitySecondBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A value of 1 means the toolbar reported a change, 2 means a full invalidation, and 0 means
     * nothing pending. It is read and written only under synchronized (this).
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        // There are 26 slots: slot 0 for the root, slot 1 for the layout_common_toolbar binding
        // included under it, and slots 2 to 25 for the 24 id-mapped views. The count must cover
        // the highest slot used.
        IncludedLayouts includedLayouts = new IncludedLayouts(26);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
        // Each id lands in the slot given here. For example, rv_case_data_content goes to slot 14
        // and iv_report to slot 22.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_state, 2);
        sparseIntArray.put(R.id.tv_patient_name, 3);
        sparseIntArray.put(R.id.tv_patient_name_content, 4);
        sparseIntArray.put(R.id.tv_gender, 5);
        sparseIntArray.put(R.id.tv_gender_content, 6);
        sparseIntArray.put(R.id.tv_birthday, 7);
        sparseIntArray.put(R.id.tv_birthday_content, 8);
        sparseIntArray.put(R.id.tv_condition_description, 9);
        sparseIntArray.put(R.id.tv_condition_description_content, 10);
        sparseIntArray.put(R.id.rv_condition_description_content, 11);
        sparseIntArray.put(R.id.tv_case_data, 12);
        sparseIntArray.put(R.id.tv_case_data_content, 13);
        sparseIntArray.put(R.id.rv_case_data_content, 14);
        sparseIntArray.put(R.id.tv_patient_needs, 15);
        sparseIntArray.put(R.id.tv_patient_needs_content, 16);
        sparseIntArray.put(R.id.tv_supplementary_material, 17);
        sparseIntArray.put(R.id.tv_supplementary_material_content, 18);
        sparseIntArray.put(R.id.tv_application_time, 19);
        sparseIntArray.put(R.id.tv_application_time_content, 20);
        sparseIntArray.put(R.id.tv_report, 21);
        sparseIntArray.put(R.id.iv_report, 22);
        sparseIntArray.put(R.id.tv_report_name, 23);
        sparseIntArray.put(R.id.tv_cancel_reason, 24);
        sparseIntArray.put(R.id.tv_cancel_reason_content, 25);
    }

    public ActivitySecondBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    public ActivitySecondBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 22 is the
        // ImageView and is passed first, slots 14 and 11 are the RecyclerViews, and every other
        // view slot is cast to TextView. A slot cast to the wrong type fails here with
        // ClassCastException.
        super(dataBindingComponent, view, 1, (ImageView) objArr[22], (LayoutCommonToolbarBinding) objArr[1], (RecyclerView) objArr[14], (RecyclerView) objArr[11], (TextView) objArr[19], (TextView) objArr[20], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[24], (TextView) objArr[25], (TextView) objArr[12], (TextView) objArr[13], (TextView) objArr[9], (TextView) objArr[10], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[15], (TextView) objArr[16], (TextView) objArr[21], (TextView) objArr[23], (TextView) objArr[2], (TextView) objArr[17], (TextView) objArr[18]);
        // invalidateAll below overwrites this with 2.
        this.mDirtyFlags = -1;
        setContainedBinding(this.toolbarBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // The tag that let mapBindings find the root is cleared, and setRootTag then attaches this
        // binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include observes the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are executed in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated along with this binding before the rebind is requested.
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
        // A rebind pending only in the include still reports true.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the toolbar. Any other id returns false.
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((LayoutCommonToolbarBinding) obj, i2);
    }

    public final boolean onChangeToolbar(LayoutCommonToolbarBinding layoutCommonToolbarBinding, int i) {
        // Only BindingVariables.all marks a change. It ORs in flag 1 and returns true so
        // ViewDataBinding schedules a rebind.
        if (i != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
