/*
 * Binds the second-intro screen's layout. mapBindings fills six slots from the static tables, and
 * the constructor casts them into the base fields. The remaining methods keep dirty flags and
 * forward lifecycle, invalidation, pending checks and execution to the toolbar include. No values
 * of its own are bound, so execution clears the flags and runs the toolbar's bindings.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

import com.jalsatra.home.R;

public class ActivitySecondIntroBindingImpl extends ActivitySecondIntroBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A value of 1 marks a toolbar change, 2 a full invalidation, and 0 means nothing pending. It
     * is guarded by synchronized (this).
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        // There are six slots: slot 0 is the root, slot 1 the layout_common_toolbar binding
        // included under it, and slots 2 to 5 the id-mapped views.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
        // iv1, iv2 and iv3 take slots 2, 3 and 4, and bt_second_use takes slot 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv1, 2);
        sparseIntArray.put(R.id.iv2, 3);
        sparseIntArray.put(R.id.iv3, 4);
        sparseIntArray.put(R.id.bt_second_use, 5);
    }

    public ActivitySecondIntroBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ActivitySecondIntroBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 5 (the button) is the first view argument, and slots 2, 3 and 4 become ivOne, ivTwo
        // and ivThree in that order.
        super(dataBindingComponent, view, 1, (Button) objArr[5], (ImageView) objArr[2], (ImageView) objArr[3], (ImageView) objArr[4], (LayoutCommonToolbarBinding) objArr[1]);
        // invalidateAll below overwrites this with 2.
        this.mDirtyFlags = -1;
        setContainedBinding(this.toolbarBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // The tag mapBindings used to find the root is cleared before setRootTag attaches this
        // binding.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include follows the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending bindings execute in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include is invalidated as well, then a rebind is scheduled.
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
        // The screen reports pending work whenever the toolbar has some.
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
        // Only BindingVariables.all is treated as a change. It sets flag 1 and returns true so
        // ViewDataBinding requests a rebind.
        if (i != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
