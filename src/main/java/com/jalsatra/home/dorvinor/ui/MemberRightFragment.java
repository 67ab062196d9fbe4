/*
 * Only supplies the fragment_member_right layout to BaseFragment; initView and initData are empty,
 * so nothing is bound or loaded.
 */
package com.jalsatra.home.dorvinor.ui;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentMemberRightBinding;

public class MemberRightFragment extends BaseFragment<FragmentMemberRightBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_right;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
