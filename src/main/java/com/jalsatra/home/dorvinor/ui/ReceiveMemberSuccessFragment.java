/*
 * Shows the result of receiving a trial membership: it reads a FreeExperienceInfo stored under
 * USER_INFO in the arguments, then fills the member name, avatar, expiry date and a two-column
 * rights grid. initData fills the adapter that initView creates. The confirm button goes on to the
 * buy-service screen whether or not any data arrived.
 */
package com.jalsatra.home.dorvinor.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentReceiveMemberSuccessBinding;
import com.jalsatra.home.dorvinor.adapter.RightItemAdapter;
import com.jalsatra.home.dorvinor.model.FreeExperienceInfo;
import app.ui.BindingAdapters;

public class ReceiveMemberSuccessFragment extends BaseFragment<FragmentReceiveMemberSuccessBinding> {
    private RightItemAdapter rightAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receive_member_success;
    }

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.member_right_experience);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        // Two rights per row, using the context held by BaseFragment.
        mViewDataBinding.rightList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rightAdapter = new RightItemAdapter();
        mViewDataBinding.rightList.setAdapter(rightAdapter);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        // Missing arguments or a missing USER_INFO entry leave every text and the grid as the
        // layout defines them.
        Bundle arguments = getArguments();
        if (arguments != null) {
            FreeExperienceInfo info = (FreeExperienceInfo) arguments.getSerializable("USER_INFO");
            if (info != null) {
                mViewDataBinding.subTitleText.setText("恭喜您获得安心医护体验版会员");
                mViewDataBinding.memberNameText.setText(info.getName());
                mViewDataBinding.contentTitleText.setText("安心医护体验版会员权益包含");
                RequestBuilder<Drawable> load = Glide.with(mViewDataBinding.getRoot().getContext()).load(info.getAvatar());
                // The Glide request is built here and handed to
                // BindingAdapters.applyDefaultAvatar, which applies it to the icon view.
                BindingAdapters.applyDefaultAvatar(mViewDataBinding.iconImage, load);
                if(info.getRuserMemberList() != null && !info.getRuserMemberList().isEmpty()) {
                    // Only the first membership entry is used, for both the expiry date and the
                    // rights. An empty list leaves these as the layout defines them.
                    String expiredDt = info.getRuserMemberList().get(0).getExpiredDt();
                    // The expiry string is turned into a yyyy-MM-dd date through
                    // DateUtil.getDateByString.
                    mViewDataBinding.deadTimeText.setText("有效期至：" + DateUtil.getDateByString(expiredDt, "yyyy-MM-dd"));
                    rightAdapter.setData(info.getRuserMemberList().get(0).getUserRightsList());
                }
            }
        }

        // Wired outside the argument checks, so the button navigates even when nothing was shown.
        mViewDataBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigation(R.id.action_receiveMemberSuccessFragment_to_buyServiceFragment);
            }
        });
    }
}
