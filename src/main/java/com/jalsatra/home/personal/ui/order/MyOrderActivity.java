/*
 * Shows three order lists as tabs over a ViewPager2. Tab titles and fragments are built as
 * parallel lists, so the title at index n labels the fragment at index n. TabLayoutMediator links
 * the tabs to the pages, and swiping is turned off, so pages change only when a tab is tapped.
 */
package com.jalsatra.home.personal.ui.order;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityMyOrderBinding;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe：我的订单列表
 */
public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> {


    /**
     * 我的订单列表
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {


        // Order must match the order in which fragments are added below.
        String[] tabTitles = new String[]{"APP订单", "商城订单", "健康智宝订单"};
        List<Fragment> fragments = new ArrayList<>();
        TabLayout tabLayout = mViewDataBinding.tabLayout;
        // MODE_FIXED is set below after the tabs are attached, and that is the mode that stays.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置标题
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @DSLXflowInstrumented
            public void onClick(View v) {
                MyOrderActivity.this.onBackPressed();
                DSLXflowAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewDataBinding.toolbarBinding.tvTitle.setText("订单列表");

        //设置fragments
        fragments.add(OrderListFragment.newInstance());
        fragments.add(OnlineStoreOrderListFragment.newInstance());
        fragments.add(HealthTreasureOrderListFragment.newInstance());
        mViewDataBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built above rather than creating new ones.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        //滚动锁定：不能左右滑动
        mViewDataBinding.viewPager.setUserInputEnabled(false);//false不可以
        // autoRefresh true rebuilds the tabs when the adapter's data changes; smoothScroll false
        // makes a tab tap jump straight to its page.
        new TabLayoutMediator(mViewDataBinding.tabLayout, mViewDataBinding.viewPager,true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // Fixed mode with fill gravity spreads the three tabs across the bar at equal widths.
        mViewDataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        mViewDataBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    }

}
