/*
 * Declares the view fields of a screen with a shared toolbar include, a tab strip, a ViewPager2
 * pager, a button and its root ConstraintLayout, which is exposed here as rootLayout. A subclass
 * supplies all of them once at construction, and they never change after that.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRightsIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final Button btUseNow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutCommonToolbarBinding toolbarBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 vpRightIntroduce;

    /**
     * The ConstraintLayout comes second, right after the button. The int is the local-field count
     * handed to ViewDataBinding.
     */
    public ActivityRightsIntroduceBinding(Object obj, View view, int i, Button button, ConstraintLayout constraintLayout, LayoutCommonToolbarBinding layoutCommonToolbarBinding, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.btUseNow = button;
        this.rootLayout = constraintLayout;
        this.toolbarBinding = layoutCommonToolbarBinding;
        this.tabLayout = tabLayout2;
        this.vpRightIntroduce = viewPager2;
    }
}
