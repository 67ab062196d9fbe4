/*
 * Builds ViewPager2 pages on demand from a map of page position to fragment factory:
 * createFragment looks up the factory stored under the position and calls it, and the page count
 * is the map's size.
 */
package com.jalsatra.home.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalsatra.common.base.BaseFragment;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * ViewPager2 的页面适配器：每页由位置对应的构造函数创建
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    private final Map<Integer, Function0<BaseFragment<?>>> fragments;

    public ViewPagerAdapter(@NonNull FragmentActivity activity, Map<Integer, Function0<BaseFragment<?>>> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each call makes a new fragment; the keys must cover 0 to size-1, since a position with
        // no entry has no factory to call.
        return fragments.get(position).invoke();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
