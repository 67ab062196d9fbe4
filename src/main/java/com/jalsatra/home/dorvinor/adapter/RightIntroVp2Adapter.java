/*
 * Feeds a ViewPager2 with one PageFragment per right, created from that right's rights data when
 * the pager asks for that page. The list is fixed at construction, and nothing here signals
 * changes.
 */
package com.jalsatra.home.dorvinor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.dorvinor.ui.PageFragment;

import java.util.List;

public class RightIntroVp2Adapter extends FragmentStateAdapter {

    public List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> rights;

    public RightIntroVp2Adapter(@NonNull FragmentActivity fragmentActivity, List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> rights) {
        super(fragmentActivity);
        this.rights = rights;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each entry must be non-null, or getRights throws here.
        return PageFragment.newInstance(rights.get(position).getRights());
    }

    @Override
    public int getItemCount() {
        return rights.size();
    }
}
