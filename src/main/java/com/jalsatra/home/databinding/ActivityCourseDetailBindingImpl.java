/*
 * Builds the binding for a layout with one included toolbar and one variable, bean. mapBindings
 * fills a 16-slot array that the second constructor casts into the parent's fields, and
 * bindings[0] is kept here as rootLayout. mDirtyFlags uses 0x1 for a toolbar change and 0x4 for a
 * full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the toolbar binding. setVariable routes the bean id to setBean and rejects any other
 * id.
 */
package com.jalsatra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingVariables;

import com.jalsatra.home.R;
import com.jalsatra.home.home.model.CourseListInfo;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the included toolbar, and 2 to 15 the views in the id
        // map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.jalsatra.home.R.layout.layout_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The player view pv_home_video lands in bindings[2] and from there in videoPlayer.
        sViewsWithIds.put(R.id.pv_home_video, 2);
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.tv_my_course_title, 5);
        sViewsWithIds.put(R.id.iv_video_icon, 6);
        sViewsWithIds.put(R.id.tv_video_num, 7);
        sViewsWithIds.put(R.id.iv_play_count_icon, 8);
        sViewsWithIds.put(R.id.tv_play_count_num, 9);
        sViewsWithIds.put(R.id.bt_enter_course_list, 10);
        sViewsWithIds.put(R.id.bt_album_share, 11);
        sViewsWithIds.put(R.id.view_line_mid, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.vp2_layout, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar as local field 0. Casts follow the parameter
        // order, so shareButton takes bindings[11] from bt_album_share and enterCourseListButton
        // takes bindings[10].
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.jalsatra.home.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (com.jalsatra.home.home.videoplayer.VideoPlayerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Attaches the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        // The root has no field in the parent, so its slot is kept only in this class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, the full-rebind bit, and requests the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Passing BindingVariables.bean with a ListBean stores it and returns true. Any other
            // id returns false and leaves mBean as it was.
            if (BindingVariables.bean == variableId) {
                setBean((com.jalsatra.home.home.model.CourseListInfo.ListBean) variable);
            } else {
                variableSet = false;
            }
        
        return variableSet;
    }

    public void setBean(@Nullable CourseListInfo.ListBean Bean) {
        // Stores the reference in the parent's bindable mBean field; a null argument is accepted.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar binding follows the same lifecycle.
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
        // Only a whole-binding toolbar change sets bit 0x1, and other fieldIds return false.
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
        synchronized(this) {
            // Clears every bit under the lock and then runs the toolbar's pending bindings, which
            // is the only work this method does.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
