/*
 * Declares the view fields of a screen made of a shared toolbar include, a tab strip, a ViewPager2
 * pager and a button. A concrete subclass finds these views in the inflated layout and passes them
 * in once.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRightIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final Button btUseNow;
    @NonNull
    public final LayoutCommonToolbarBinding toolbarBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 vpRightIntroduce;

    /**
     * Each view is stored as given. The int goes unchanged to ViewDataBinding as its count of
     * observed local fields.
     */
    public ActivityRightIntroduceBinding(Object obj, View view, int i, Button button, LayoutCommonToolbarBinding widgetCommonToolBar, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.btUseNow = button;
        this.toolbarBinding = widgetCommonToolBar;
        this.tabLayout = tabLayout2;
        this.vpRightIntroduce = viewPager2;
    }
}
