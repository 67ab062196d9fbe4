/*
 * Shows one Evaluation on an evaluation-detail screen and drives an included toolbar binding
 * alongside it. Only three values are bound: the avatar, handwriting text and creation date.
 * setEvaluation sets the 0x2 dirty bit and asks for a rebind. executeBindings snapshots and clears
 * the bits under the object's lock, reads the three getters once, and pushes them to the image
 * view and two text views. The rating bar, flow, nickname, disease, divider and ten label views
 * are only exposed for lookup and take no values here.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.BindingAdapters;
import binding.BindingVariables;

public class ActivityDoctorEvalDetailBindingImpl extends ActivityDoctorEvalDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 22 slots, 0 to 21: slot 0, the root, includes layout_common_toolbar, whose
        // binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {4},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        // Id-only views get slots 5 to 21, so mapBindings places them where the constructor's
        // casts read them; none of them is written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalsatra.home.R.id.cl_eval_info, 5);
        sViewsWithIds.put(com.jalsatra.home.R.id.cv_avatar, 6);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_nickname, 7);
        sViewsWithIds.put(com.jalsatra.home.R.id.ratingBar, 8);
        sViewsWithIds.put(com.jalsatra.home.R.id.flow_label_list, 9);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_disease, 10);
        sViewsWithIds.put(com.jalsatra.home.R.id.view_item_eval_line, 11);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_01, 12);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_02, 13);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_03, 14);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_04, 15);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_05, 16);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_06, 17);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_07, 18);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_08, 19);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_09, 20);
        sViewsWithIds.put(com.jalsatra.home.R.id.tv_label_10, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDoctorEvalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns a 22-element array indexed by the slot numbers above; slots 1 to 3 hold the
        // avatar image and the two text views that receive evaluation values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityDoctorEvalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the toolbar at local id 0. The casts follow the
        // superclass parameter order, not slot order, so tvNickname comes from slot 7 near the
        // end; a wrong index throws ClassCastException during construction.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[4]
            , (com.jalsatra.common.view.AndRatingBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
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
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Lookup tags are cleared only on the views that take values here and on the root.
        this.ivAvatar.setTag(null);
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHandWriting.setTag(null);
        this.tvPractice.setTag(null);
        // Lets the binding be looked up from its root view later.
        setRootTag(root);
        // Placed after every field is set, because it resets toolbar and schedules a pass that
        // writes to ivAvatar and the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the full-rebind bit alone; 0x8 & 0xa is
                // nonzero, so the first pass writes the evaluation views even if setEvaluation is
                // never called.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding still has bits set or the toolbar binding has work of its own.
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
        // Only the evaluation and clickListener ids are accepted; any other id leaves variableSet
        // false.
        if (BindingVariables.evaluation == variableId) {
            setEvaluation((com.jalsatra.home.caldanor.model.Evaluation) variable);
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
    public void setEvaluation(@Nullable com.jalsatra.home.caldanor.model.Evaluation Evaluation) {
        this.mEvaluation = Evaluation;
        synchronized(this) {
            // ORed into the existing bits; e.g. with 0x8 still pending, the flags become 0xa, and
            // one pass covers both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.evaluation);
        // Schedules a pass instead of binding now, so the view writes happen later in
        // executeBindings.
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
        // Any notification other than _all returns false and leaves the flags alone; _all sets 0x1
        // and returns true to request a rebind.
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
            // Taken and cleared in one locked step, so a setter that runs during this pass sets
            // its bit in the fresh field and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three getters use the same Evaluation object.
        com.jalsatra.home.caldanor.model.Evaluation evaluation = mEvaluation;
        java.lang.String evaluationAvatar = null;
        java.lang.String evaluationHandWriting = null;
        java.lang.String evaluationCreateDt = null;

        // 0xa = 0x8 | 0x2. A pass triggered only by a toolbar change has flags 0x1, and 0x1 & 0xa
        // = 0, so the getters are skipped. If evaluation is null, the three strings stay null and
        // those nulls are written below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (evaluation != null) {
                    // read evaluation.handWriting
                    evaluationHandWriting = evaluation.getHandWriting();
                    // read evaluation.avatar
                    evaluationAvatar = evaluation.getAvatar();
                    // read evaluation.createDt
                    evaluationCreateDt = evaluation.getCreateDt();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Unlike the doctor screens, the avatar goes through setCircleImageWithPlaceholder.
            BindingAdapters.setCircleImageWithPlaceholder(this.ivAvatar, evaluationAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandWriting, evaluationHandWriting);
            // tvPractice is given the creation date string from getCreateDt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPractice, evaluationCreateDt);
        }
        // Always forwarded, so the toolbar binding runs any pending work of its own on each pass
        // here.
        executeBindingsOn(toolbar);
    }
    // dirty bits: 0x1 toolbar, 0x2 evaluation, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
