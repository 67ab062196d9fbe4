/*
 * Serves as the home tab's root page. It provides a plain frame with a fixed id and fills it with
 * HomeFragment as a child. Pages opened from home are added to the activity's stack above this
 * page through start, which hides it until they pop.
 */
package com.jalsatra.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsatra.fragment_core.ui.SupportFragment;
import com.jalsatra.home.home.ui.HomeFragment;

/**
 * 首页 tab 的根：子 Fragment 为 HomeFragment；首页打开的城市、搜索等页面经 startFragment 压入本页所在的栈，
 * 覆盖首页，返回或 popTo(RootHomeFragment.class, false) 回到首页
 */
public class RootHomeFragment extends SupportFragment {

    public static RootHomeFragment newInstance() {
        return new RootHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // The child transaction finds its container by this id, so the id must be set before
        // onViewCreated runs.
        layout.setId(R.id.root_contain);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child manager restores HomeFragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.root_contain, HomeFragment.newInstance(), HomeFragment.class.getName())
                    .commit();
        }
    }

    /**
     * 在首页之上打开 fragment
     */
    public void startFragment(SupportFragment fragment) {
        // start uses this page's container id and parent manager, so the new page covers home, and
        // home shows again on pop.
        start(fragment);
    }
}
