/*
 * Builds the binding for a layout with no includes and no variables. mapBindings fills a 17-slot
 * array, and the second constructor casts each slot into the parent's fields. The root,
 * bindings[0], is the SmartRefreshLayout itself rather than a separate container. With no local
 * fields to observe, onFieldChange always returns false. The only dirty bit, 0x1, is set by
 * invalidateAll and cleared by executeBindings, which evaluates nothing else.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsatra.home.R;

public class ActivityBuyBeforeBindingImpl extends ActivityBuyBeforeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null and only resolves views by
        // id.
        sIncludes = null;
        // Slots 1 to 16 come from this id map, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_service_card, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_right_icon, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.bt_look_rights_detail, 8);
        sViewsWithIds.put(R.id.vp_by_service, 9);
        sViewsWithIds.put(R.id.vp_indicate_view, 10);
        sViewsWithIds.put(R.id.rv_rights_list, 11);
        sViewsWithIds.put(R.id.cl_btn, 12);
        sViewsWithIds.put(R.id.checkbox_agreement, 13);
        sViewsWithIds.put(R.id.checkbox_agreement_detail, 14);
        sViewsWithIds.put(R.id.bt_buy_service_price, 15);
        sViewsWithIds.put(R.id.bt_use_now, 16);
    }

    public ActivityBuyBeforeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityBuyBeforeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are not in parameter
        // order: buyServiceButton takes bindings[15] from bt_buy_service_price, while
        // lookRightsDetailButton takes bindings[8]. Each cast must therefore match the id map
        // above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.jalsatra.common.view.banner.VpIndicateView) bindings[10]
            );
        // Clears the tag that mapBindings used to find the root, which here is refreshLayout
        // itself.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags, set once the super call returns,
        // with 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports any variableId as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
