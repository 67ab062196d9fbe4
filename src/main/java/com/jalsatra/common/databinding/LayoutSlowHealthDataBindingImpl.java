/*
 * Concrete binding for the slow health data row with no variables or expressions. Its static table
 * gives each view id a slot in the array that `mapBindings` fills. The constructor hands slots 1–4
 * to the parent's public fields, keeps slot 0 as the root, and requests a first rebind.
 * `mDirtyFlags` is the only mutable state, guarded by the instance lock, and `executeBindings`
 * merely clears it.
 */
package com.jalsatra.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.R;

public class LayoutSlowHealthDataBindingImpl extends LayoutSlowHealthDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers per id: `cl_text`→1, `tv_value`→2, `tv_title`→3, `iv_state`→4. Slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_text, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_state, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;
    public LayoutSlowHealthDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at index 0 plus the four id views, up to index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSlowHealthDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 1, 4, 3, 2 to match the parent's parameter order rather than index
        // order. With the table above, `bindings[3]` (`tv_title`) becomes `tvTitle`.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root is not a public field of the parent, so it is kept here. Its tag is cleared so
        // `setRootTag` can store this binding on the root.
        this.rootLayout =  (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending pass; `requestRebind` schedules it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet any id and value get the result true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Without expressions, a pass only resets the flags. `hasPendingBindings` reads them under
        // the same lock and then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
