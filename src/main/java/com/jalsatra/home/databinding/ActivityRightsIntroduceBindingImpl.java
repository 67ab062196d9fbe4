/*
 * Binds the rights-introduce screen's inflated layout. mapBindings fills five slots from the
 * static tables, and the constructor casts them into the base fields, including the root as
 * rootLayout. The other methods track a dirty-flag set and forward lifecycle, invalidation and
 * pending checks to the toolbar include. Executing bindings clears the flags and runs the
 * toolbar's bindings, since no values of its own are bound.
 */
package com.jalsatra.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import binding.BindingVariables;

import com.google.android.material.tabs.TabLayout;
import com.jalsatra.home.R;

public class ActivityRightsIntroduceBindingImpl extends ActivityRightsIntroduceBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A value of 1 means the toolbar reported a change, 2 means a full invalidation, and 0 means
     * idle. It is guarded by synchronized (this).
     */
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        // Slot 0 is the root, slot 1 holds the layout_common_toolbar binding included under the
        // root, and slots 2 to 4 are the id-mapped views.
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
        // For example, vp_right_introduce maps to slot 3, which the constructor casts to
        // ViewPager2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout_right, 2);
        sparseIntArray.put(R.id.vp_right_introduce, 3);
        sparseIntArray.put(R.id.bt_use_now, 4);
    }

    public ActivityRightsIntroduceBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ActivityRightsIntroduceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is handed to the base as rootLayout rather than kept in a field of this class,
        // and slot 4 (the button) is the first view argument.
        super(dataBindingComponent, view, 1, (Button) objArr[4], (ConstraintLayout) objArr[0], (LayoutCommonToolbarBinding) objArr[1], (TabLayout) objArr[2], (ViewPager2) objArr[3]);
        // invalidateAll at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1;
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as the screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending work is executed in the same pass.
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
        // Pending work in the include counts as pending for this screen.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the toolbar, is handled. Other ids return false.
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((LayoutCommonToolbarBinding) obj, i2);
    }

    public final boolean onChangeToolbar(LayoutCommonToolbarBinding layoutCommonToolbarBinding, int i) {
        // A change counts only for BindingVariables.all. It then sets flag 1 and returns true so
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
