/*
 * Concrete web view toolbar binding with no variables or expressions. A static table assigns the
 * four id views to slots 1–4 of the array that `mapBindings` fills. The constructor passes them to
 * the parent, keeps slot 0 as the root `ConstraintLayout`, and requests an initial rebind. The
 * instance-locked `mDirtyFlags` is the only mutable state; `executeBindings` only resets it.
 */
package com.jalsatra.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.common.R;

public class LayoutWebviewToolbarMainBindingImpl extends LayoutWebviewToolbarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots: `toolbar`→1, `iv_back`→2, `tv_title`→3, `toolbar_line`→4. Index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.toolbar_line, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set, so the binding reports pending work from construction onward.
     */
    private long mDirtyFlags = -1L;
    public LayoutWebviewToolbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four id views, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutWebviewToolbarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 2, 1, 4, 3 to follow the parent's parameter order. `bindings[2]`
        // (`iv_back`) becomes `ivBack` and `bindings[1]` becomes `toolbar`.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Toolbar) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[3]
            );
        // The root `ConstraintLayout` is not a public field, so it is held here. Its tag is
        // cleared before `setRootTag` records this binding.
        this.rootLayout =  (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit marks a pending pass that `requestRebind` schedules.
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
        // No variable exists to store, but every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has no expressions to evaluate, so it only clears the flags that
        // `hasPendingBindings` checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
