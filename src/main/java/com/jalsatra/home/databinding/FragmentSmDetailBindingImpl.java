/*
 * Binds the member detail layout to a typed object that holds six included layouts: a toolbar in
 * the root, plus five item layouts nested in the content layout. Static tables place those
 * includes and 12 other views into 20 slots, which the constructor turns into typed views. Each
 * include is an observed field with its own dirty bit, from 0x1 to 0x20, and invalidateAll uses
 * 0x40. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan out to
 * the six includes in the same fixed order.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.BindingVariables;

public class FragmentSmDetailBindingImpl extends FragmentSmDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root in slot 0 contains only the toolbar include, stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {2},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // Slot 1, the content layout, contains five includes stored at slots 3 to 7 in the order
        // listed. For example, item_rv_sm_detail_health_data goes to slot 3 and
        // item_rv_sm_detail_case to slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"item_rv_sm_detail_health_data", "item_rv_sm_detail_habit", "item_rv_sm_detail_tj", "item_rv_sm_detail_medication", "item_rv_sm_detail_case"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.jalsatra.home.R.layout.item_rv_sm_detail_health_data, com.jalsatra.home.R.layout.item_rv_sm_detail_habit, com.jalsatra.home.R.layout.item_rv_sm_detail_tj, com.jalsatra.home.R.layout.item_rv_sm_detail_medication, com.jalsatra.home.R.layout.item_rv_sm_detail_case});
        // Plain views take slots 8 to 19. For example, R.id.ns_sm_detail at slot 19 becomes the
        // NestedScrollView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.cl_search, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.app_bar, 9);
        sViewsWithIds.put(com.jalsatra.home.R.id.iv_edit_top, 10);
        sViewsWithIds.put(com.jalsatra.home.R.id.iv_user_icon, 11);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_user_name, 12);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_user_relation, 13);
        sViewsWithIds.put(com.jalsatra.home.R.id.iv_edit_person_add, 14);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_person_manager, 15);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_person_edit, 16);
        sViewsWithIds.put(com.jalsatra.home.R.id.tb_sm_detail_title, 17);
        sViewsWithIds.put(com.jalsatra.home.R.id.tab_line, 18);
        sViewsWithIds.put(com.jalsatra.home.R.id.ns_sm_detail, 19);
    }
    // pending-rebind bit flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentSmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of the view tree fills all 20 slots, including the child bindings for the
        // six includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentSmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per include. The field ids used by
        // onFieldChange do not follow slot order: health data sits in slot 3 but is field 2, and
        // the toolbar sits in slot 2 but is field 3.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.jalsatra.home.databinding.ItemRvSmDetailCaseBinding) bindings[7]
            , (com.jalsatra.home.databinding.ItemRvSmDetailTjBinding) bindings[5]
            , (com.jalsatra.home.databinding.ItemRvSmDetailHabitBinding) bindings[4]
            , (com.jalsatra.home.databinding.ItemRvSmDetailHealthDataBinding) bindings[3]
            , (com.jalsatra.home.databinding.ItemRvSmDetailMedicationBinding) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.view.View) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Unlike the root, the content layout has no superclass field; it is kept here only as the
        // holder of the five item includes.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Each include is registered as a child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.caseBinding);
        setContainedBinding(this.tjBinding);
        setContainedBinding(this.habitBinding);
        setContainedBinding(this.healthDataBinding);
        setContainedBinding(this.medicationBinding);
        setContainedBinding(this.toolbarBinding);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Runs after all six children are registered, so the first rebind reaches them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is one bit above the six include bits (0x1 to 0x20), so a full invalidation
                // never looks like a change in one include.
                mDirtyFlags = 0x40L;
        }
        // Every include is invalidated before the single rebind request, so one pass refreshes the
        // whole tree.
        toolbarBinding.invalidateAll();
        healthDataBinding.invalidateAll();
        habitBinding.invalidateAll();
        tjBinding.invalidateAll();
        medicationBinding.invalidateAll();
        caseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; each include is then asked in turn, and
            // the first with work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (healthDataBinding.hasPendingBindings()) {
            return true;
        }
        if (habitBinding.hasPendingBindings()) {
            return true;
        }
        if (tjBinding.hasPendingBindings()) {
            return true;
        }
        if (medicationBinding.hasPendingBindings()) {
            return true;
        }
        if (caseBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to all six includes so they observe the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        healthDataBinding.setLifecycleOwner(lifecycleOwner);
        habitBinding.setLifecycleOwner(lifecycleOwner);
        tjBinding.setLifecycleOwner(lifecycleOwner);
        medicationBinding.setLifecycleOwner(lifecycleOwner);
        caseBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by field id, not slot. Ids 0 to 5 are case, tj, health data, toolbar, habit and
        // medication; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCaseBinding((com.jalsatra.home.databinding.ItemRvSmDetailCaseBinding) object, fieldId);
            case 1 :
                return onChangeTjBinding((com.jalsatra.home.databinding.ItemRvSmDetailTjBinding) object, fieldId);
            case 2 :
                return onChangeHealthDataBinding((com.jalsatra.home.databinding.ItemRvSmDetailHealthDataBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object, fieldId);
            case 4 :
                return onChangeHabitBinding((com.jalsatra.home.databinding.ItemRvSmDetailHabitBinding) object, fieldId);
            case 5 :
                return onChangeMedicationBinding((com.jalsatra.home.databinding.ItemRvSmDetailMedicationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCaseBinding(com.jalsatra.home.databinding.ItemRvSmDetailCaseBinding CaseBinding, int fieldId) {
        // Case include, field 0: a whole-object change sets bit 0x1 and returns true so a rebind
        // is scheduled.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTjBinding(com.jalsatra.home.databinding.ItemRvSmDetailTjBinding TjBinding, int fieldId) {
        // Tj include, field 1: sets 0x2 on a whole-object change.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHealthDataBinding(com.jalsatra.home.databinding.ItemRvSmDetailHealthDataBinding HealthDataBinding, int fieldId) {
        // Health data include, field 2: sets 0x4. For example, flags of 0x1 become 0x5 after this
        // call.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(com.jalsatra.home.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Toolbar include, field 3: sets 0x8.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHabitBinding(com.jalsatra.home.databinding.ItemRvSmDetailHabitBinding HabitBinding, int fieldId) {
        // Habit include, field 4: sets 0x10.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMedicationBinding(com.jalsatra.home.databinding.ItemRvSmDetailMedicationBinding MedicationBinding, int fieldId) {
        // Medication include, field 5: sets 0x20, the highest include bit and just below the 0x40
        // used by invalidateAll.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once under the lock, before any child runs, so a change
            // raised during the child passes survives to the next rebind.
            mDirtyFlags = 0;
        }
        // Children run in the same order used by invalidateAll and hasPendingBindings; none of
        // this binding's own views is written.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(healthDataBinding);
        executeBindingsOn(habitBinding);
        executeBindingsOn(tjBinding);
        executeBindingsOn(medicationBinding);
        executeBindingsOn(caseBinding);
    }
}
