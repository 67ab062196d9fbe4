/*
 * Concrete binding for item_setting. mapBindings walks the inflated tree once and fills a 17-slot
 * array: slot 0 holds the root and slots 1 to 16 hold the views listed in sViewsWithIds. The
 * private constructor casts each slot into the parent's typed fields. The layout declares no
 * variables or observed fields, so its only state is mDirtyFlags. invalidateAll sets that flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.jalsatra.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.R;

public class ItemSettingBindingImpl extends ItemSettingBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
    }

        static {
            // Maps each view id to its array slot. For example, R.id.editText_right goes to slot
            // 15, and the constructor casts bindings[15] to EditText for editTextRight. Slots must
            // stay unique and below the array size of 17.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tv_waring, 1);
            sViewsWithIds.put(R.id.tv_lefttext, 2);
            sViewsWithIds.put(R.id.iv_red_dot, 3);
            sViewsWithIds.put(R.id.tv_left_top, 4);
            sViewsWithIds.put(R.id.tv_main_content, 5);
            sViewsWithIds.put(R.id.tv_righttext, 6);
            sViewsWithIds.put(R.id.tv_tight_text_and_icon, 7);
            sViewsWithIds.put(R.id.iv_enter, 8);
            sViewsWithIds.put(R.id.radioGroup2, 9);
            sViewsWithIds.put(R.id.rb_man, 10);
            sViewsWithIds.put(R.id.rb_women, 11);
            sViewsWithIds.put(R.id.radioGroup_yes, 12);
            sViewsWithIds.put(R.id.rb_yes, 13);
            sViewsWithIds.put(R.id.rb_no, 14);
            sViewsWithIds.put(R.id.editText_right, 15);
            sViewsWithIds.put(R.id.underline, 16);
        }
    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed. bindings[0] is the root
        // itself, which becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            );
        // Clears the tag on the root, which is the same view as rootLayout. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a pending pass, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only resets the flag, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
