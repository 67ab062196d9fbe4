/*
 * Fills a doctor-detail screen from a Doctor model and drives an included toolbar binding
 * alongside it. The doctor's getters supply the avatar image and the dept, hospital, name and
 * title text views. Setters and change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, and it writes
 * to the doctor views only when the doctor bit or the full-rebind bit is set. The constructor ends
 * with invalidateAll so that the first pass writes every view.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdapters;
import binding.BindingVariables;

public class ActivityDoctorDetailBindingImpl extends ActivityDoctorDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 15 binding slots, 0 to 14: slot 0, the root, includes layout_common_toolbar,
        // and that layout's binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {6},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // Views that only carry an id get fixed slots 7 to 14, so mapBindings puts them where the
        // second constructor's casts expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.jalsatra.home.R.id.nsv_content, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.ll_doctor_info_content, 9);
        sViewsWithIds.put(com.jalsatra.home.R.id.cl_doctor_info, 10);
        sViewsWithIds.put(com.jalsatra.home.R.id.cv_avatar, 11);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_praise_rate_label, 12);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_praise_rate_value, 13);
        sViewsWithIds.put(com.jalsatra.home.R.id.rv_doctor_page, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDoctorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 15-element array indexed by the slot
        // numbers above; slots 1 to 5 hold the views that take doctor values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityDoctorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding, local field id 0,
        // which onFieldChange handles. Each cast must match the view in its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Each view that receives values has its lookup tag cleared once it has been taken from
        // the array.
        this.ivAvatar.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDept.setTag(null);
        this.tvHospital.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Must come after every field above is assigned, since it touches toolbar and schedules a
        // pass that reads the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which replaces the all-ones start value; 0x8 alone
                // passes the 0xa test in executeBindings, so the doctor views are rewritten even
                // while no doctor is set.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding's own bits are set or when the toolbar binding reports
            // pending work.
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
        // An id not handled here makes the method return false, telling the caller the variable
        // does not belong to this layout.
        if (BindingVariables.doctor == variableId) {
            setDoctor((com.jalsatra.home.caldanor.model.Doctor) variable);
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
    public void setDoctor(@Nullable com.jalsatra.home.caldanor.model.Doctor Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            // ORed so that other pending bits survive; with 0x8 still pending from construction,
            // the flags become 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.doctor);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next pass share that pass.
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
        // Only the _all notification sets bit 0x1, and returning true asks the base class for a
        // rebind; any other field id returns false and changes nothing.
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
            // Snapshot and clear under the lock the setters use, so a bit set during this pass
            // stays in mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalsatra.home.caldanor.model.Doctor doctor = mDoctor;
        java.lang.String doctorAvatar = null;
        java.lang.String doctorDept = null;
        java.lang.String doctorHospital = null;
        java.lang.String doctorTitle = null;
        java.lang.String doctorName = null;

        // 0xa is 0x8 | 0x2. After only setDoctor, 0x2 & 0xa = 0x2, so the getters run. After only
        // a toolbar change, 0x1 & 0xa = 0, so the doctor views stay as they are. With a null
        // doctor, every value stays null and those nulls are written.
        if ((dirtyFlags & 0xaL) != 0) {



                if (doctor != null) {
                    // read doctor.dept
                    doctorDept = doctor.getDept();
                    // read doctor.avatar
                    doctorAvatar = doctor.getAvatar();
                    // read doctor.hospital
                    doctorHospital = doctor.getHospital();
                    // read doctor.title
                    doctorTitle = doctor.getTitle();
                    // read doctor.name
                    doctorName = doctor.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.loadCircleImage(this.ivAvatar, doctorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, doctorDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, doctorHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, doctorTitle);
        }
        // Called on every pass whatever the flags; the toolbar binding's own pending state decides
        // what it redoes.
        executeBindingsOn(toolbar);
    }
    // dirty bits: 0x1 toolbar, 0x2 doctor, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
