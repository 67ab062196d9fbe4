/*
 * Fills the header of an evaluation-editing screen from a Doctor of the personal model package:
 * the avatar image, name text and title text. Rating bar, text input, word count, commit view,
 * flow and ten label views are only resolved for lookup. setDoctor marks bit 0x2 and schedules a
 * rebind. executeBindings snapshots and clears the bits under the object's lock and writes the
 * three values only when the doctor bit or full-rebind bit is set. The included toolbar binding is
 * invalidated, given the lifecycle owner and run on every pass.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdapters;
import binding.BindingVariables;

public class ActivityEvalEditBindingImpl extends ActivityEvalEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots, 0 to 22; the root in slot 0 includes layout_common_toolbar, whose binding goes
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {4},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // Id-only views take slots 5 to 22; slot 10 is the EditText and slot 12 the commit text
        // view, matching the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.cv_avatar, 5);
        sViewsWithIds.put(com.jalsatra.home.R.id.ll_doctor_name, 6);
        sViewsWithIds.put(com.jalsatra.home.R.id.ratingBar, 7);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_rate_desc, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.flow_label_list, 9);
        sViewsWithIds.put(com.jalsatra.home.R.id.et_content, 10);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_word_count, 11);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_commit, 12);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_01, 13);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_02, 14);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_03, 15);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_04, 16);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_05, 17);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_06, 18);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_07, 19);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_08, 20);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_09, 21);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_10, 22);
    }

    public ActivityEvalEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 23-element array by slot; slots 1 to 3 are the avatar, name and
        // title views that executeBindings writes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityEvalEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root ConstraintLayout from slot 0 goes to the superclass as the first argument.
        // The 1 is the one observed local field, the toolbar at local id 0. Casts follow parameter
        // order, and a wrong slot index fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[4]
            , (com.jalsatra.common.view.AndRatingBar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // rootLayout was assigned by the superclass constructor, so its tag can be cleared here
        // directly.
        this.rootLayout.setTag(null);
        this.ivAvatar.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Makes the binding retrievable from the root view.
        setRootTag(root);
        // Runs last, once every field is in place, because it resets the toolbar and schedules the
        // first pass over the bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-rebind bit, which by itself
                // passes the 0xa check, so name, title and avatar are written on the first pass
                // even with no doctor set.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has bits left or the toolbar binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than doctor or clickListener makes the method return false.
        if (BindingVariables.doctor == variableId) {
            // The doctor type here comes from the personal model package, not the caldanor one
            // used by the doctor detail binding.
            setDoctor((com.jalsatra.home.personal.model.Doctor) variable);
        }
        else if (BindingVariables.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable com.jalsatra.home.personal.model.Doctor Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            // ORed with what is pending; if 0x8 is still set, the flags become 0xa and both are
            // handled in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.doctor);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalsatra.home.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.jalsatra.home.databinding.LayoutCommonToolbarBinding Toolbar, int fieldId) {
        // Only _all marks bit 0x1 and returns true; narrower notifications return false and leave
        // the flags untouched.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock that setDoctor uses, so a bit it sets after this point
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mDoctor, so all three getters see the same object.
        com.jalsatra.home.personal.model.Doctor doctor = mDoctor;
        java.lang.String doctorAvatar = null;
        java.lang.String doctorTitle = null;
        java.lang.String doctorName = null;

        // Mask 0xa = 0x8 | 0x2. For example, flags 0x3 (toolbar plus doctor) give 0x3 & 0xa = 0x2,
        // so the getters run; flags 0x1 give 0, so they are skipped. A null doctor leaves all
        // three strings null, and those nulls are written.
        if ((dirtyFlags & 0xaL) != 0) {



                if (doctor != null) {
                    // read doctor.name
                    doctorName = doctor.getName();
                    // read doctor.avatar
                    doctorAvatar = doctor.getAvatar();
                    // read doctor.title
                    doctorTitle = doctor.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar string goes to BindingAdapters.loadCircleImage with the image view.
            BindingAdapters.loadCircleImage(this.ivAvatar, doctorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, doctorTitle);
        }
        // The toolbar binding is executed on every pass regardless of these flags.
        executeBindingsOn(toolbar);
    }
    // dirty bits: 0x1 toolbar, 0x2 doctor, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
