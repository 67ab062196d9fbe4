/*
 * Binds the right-introduce screen's inflated layout. The static tables tell mapBindings which
 * slot each view lands in, and the constructor casts those slots into the base fields. The other
 * methods keep a small dirty-flag set and pass lifecycle, invalidation and pending checks on to
 * the nested toolbar binding. No values of its own are bound to views, so running the bindings
 * only clears the flags and runs the toolbar's.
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

public class ActivityRightIntroduceBindingImpl extends ActivityRightIntroduceBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A value of 1 marks a change reported by the toolbar, 2 marks a full invalidation, and 0
     * means nothing is pending. It is read and written only inside synchronized (this).
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        // There are five slots. Slot 0 is the root layout, slot 1 the included toolbar binding,
        // and slots 2 to 4 the views with ids. setIncludes records that the root holds
        // layout_common_toolbar and that its binding goes into slot 1.
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_common_toolbar"}, new int[]{1}, new int[]{R.layout.layout_common_toolbar});
        // Maps each view id to its slot. For example, tab_layout_right goes to slot 2, which the
        // constructor then casts to TabLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_layout_right, 2);
        sparseIntArray.put(R.id.vp_right_introduce, 3);
        sparseIntArray.put(R.id.bt_use_now, 4);
    }

    public ActivityRightIntroduceBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ActivityRightIntroduceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 4 (the
        // button) comes first.
        super(dataBindingComponent, view, 1, (Button) objArr[4], (LayoutCommonToolbarBinding) objArr[1], (TabLayout) objArr[2], (ViewPager2) objArr[3]);
        // invalidateAll below overwrites this straight away with 2 and schedules the first rebind.
        this.mDirtyFlags = -1;
        setContainedBinding(this.toolbarBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // mapBindings found the root by its tag, so that tag is cleared before setRootTag attaches
        // this binding to the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so the toolbar follows the screen's lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings in the same pass, so a toolbar
        // change is applied when this screen rebinds.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the toolbar too makes the scheduled pass rebind it as well.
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
        // If only the include has a pending rebind, the whole screen still reports pending work.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the toolbar. Any other id is ignored and reports no change.
        if (i != 0) {
            return false;
        }
        return onChangeToolbar((LayoutCommonToolbarBinding) obj, i2);
    }

    public final boolean onChangeToolbar(LayoutCommonToolbarBinding layoutCommonToolbarBinding, int i) {
        // Only a change for BindingVariables.all counts. It sets flag 1 and returns true, which
        // makes ViewDataBinding schedule a rebind; any other id returns false and leaves the flags
        // as they are.
        if (i != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
