/*
 * Shows the result of a successful activation. newInstance stores the LoginUserInfo as a
 * serializable argument, and initData reads it back to fill the name, avatar, expiry date, grade
 * title and a two-column grid of rights through RightItemAdapter. The "use now" button picks the
 * next screen from the host activity's "byLogin" extra and then closes the activity.
 */
package com.jalsatra.home.rightactive.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentRightActivateSuccessBinding;
import com.jalsatra.home.rightactive.RightActivateActivity;
import com.jalsatra.home.rightactive.adapter.RightItemAdapter;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

/**
 * 激活成功界面
 *
 */
public class RightActivateSuccessFragment extends BaseFragment<FragmentRightActivateSuccessBinding> implements View.OnClickListener {
    /**
     * The adapter is created in initView, and initData calls it, so initView must have run before
     * initData.
     */
    public RightItemAdapter rightAdapter;

    public static RightActivateSuccessFragment newInstance(LoginUserInfo loginUserInfo) {
        RightActivateSuccessFragment fragment = new RightActivateSuccessFragment();
        Bundle args = new Bundle();
        // The user info is put into the arguments so the data survives fragment recreation, which
        // a plain field would not.
        args.putSerializable("right_active", loginUserInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_right_activate_success;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        if (getArguments() != null) {
            LoginUserInfo loginUserInfo = (LoginUserInfo) getArguments().getSerializable("right_active");
            if (loginUserInfo != null) {
                // Only the first member entry's rights are shown. An empty or null member list, or
                // a null first entry, leaves the grid empty.
                if (loginUserInfo.getRuserMemberList() != null && !loginUserInfo.getRuserMemberList().isEmpty()) {
                    if (loginUserInfo.getRuserMemberList().get(0) != null) {
                        rightAdapter.setRightsList(loginUserInfo.getRuserMemberList().get(0).getUserRightsList());
                    }
                }
            }
            if (loginUserInfo != null) {
                mViewDataBinding.userName.setText(loginUserInfo.getName());
                String avatar = loginUserInfo.getAvatar();
                // The default avatar shows as a placeholder while the user's avatar loads.
                Glide.with(mContext).load(avatar).placeholder(R.mipmap.default_avatar).into(mViewDataBinding.userAvatar);
                String expiredDt = loginUserInfo.getExpiredDt();
                // The raw expiry string is reformatted with the yyyy-MM-dd pattern and appended
                // after the localized label.
                String expireDate = DateUtil.getDateByString(expiredDt, "yyyy-MM-dd");
                mViewDataBinding.expireTime.setText(getResources().getString(R.string.activate_success_dead_time) + expireDate);
                // Without a user member, the grade subtitle stays as the layout defines it.
                if (loginUserInfo.getUserMember() != null) {
                    String gradeName = loginUserInfo.getUserMember().getGradeName();
                    mViewDataBinding.subTitle.setText(getResources().getString(R.string.activate_success_sub_title) + gradeName);
                }
            }
        }
    }

    @Override
    public void initView() {
        setToolbarTitle(mViewDataBinding.layoutCommonToolbar.tvTitle, R.string.right_activate_success_title);
        mViewDataBinding.layoutCommonToolbar.ivBack.setOnClickListener((view) -> onBackClick(view));
        mViewDataBinding.useNowButton.setOnClickListener(this);
        // With two columns, rights fill the grid in rows of two; for example, five rights occupy
        // three rows.
        mViewDataBinding.rightList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rightAdapter = new RightItemAdapter();
        mViewDataBinding.rightList.setAdapter(rightAdapter);
    }


    @Override
    @DSLXflowInstrumented
    public void onClick(View v) {
        if (R.id.bt_use_now == v.getId()) {
            String data = requireActivity().getIntent().getStringExtra("byLogin");
            // There are three cases: "byPersonal" navigates nowhere and only closes the activity,
            // "byLogin" opens registration, and any other value or a missing extra opens the home
            // screen.
            if (!"byPersonal".equals(data)) {
                String byLogin = requireActivity().getIntent().getStringExtra("byLogin");
                if (!"byLogin".equals(byLogin)) {
                    ARouter.getInstance().build("/home/HomeActivity").navigation();
                } else {
                    ARouter.getInstance().build("/register/RegisterActivity").navigation();
                }
            }
            // Finishing happens in every case, so the activation screens leave the back stack.
            Activity rightActivateActivity = (RightActivateActivity) getActivity();
            if (rightActivateActivity != null) {
                rightActivateActivity.finish();
            }

        }
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @DSLXflowInstrumented
    private void onBackClick(View view) {
        requireActivity().onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }
}
