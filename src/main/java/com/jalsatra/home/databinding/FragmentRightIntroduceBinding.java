/*
 * Declares the typed fields of the right-introduce screen: a use-now button, the included toolbar
 * binding, a tab layout and a ViewPager2. The constructor stores the views a subclass passes in
 * and links the toolbar to this binding as a contained one.
 */
package com.jalsatra.home.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRightIntroduceBinding extends ViewDataBinding {

    @NonNull
    public final Button btUseNow;

    @NonNull
    public final LayoutCommonToolbarBinding toolbarBinding;

    @NonNull
    public final TabLayout tabLayoutRight;

    @NonNull
    public final ViewPager2 vpRightIntroduce;

    protected FragmentRightIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btUseNow
            , LayoutCommonToolbarBinding layoutCommonToolbar
            , TabLayout tabLayoutRight
            , ViewPager2 vpRightIntroduce
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btUseNow = btUseNow;
        this.toolbarBinding = layoutCommonToolbar;
        // Must run after toolbarBinding is assigned, since it registers that same object.
        setContainedBinding(this.toolbarBinding);
        this.tabLayoutRight = tabLayoutRight;
        this.vpRightIntroduce = vpRightIntroduce;
    }

}
