/*
 * Shows the result of a successful activation: the user's name, avatar, expiry date and member
 * grade, plus the rights of the first member entry in a two-column grid.
 * RightActiveSuccessViewModel fills a LiveData through its repository. initData attaches the
 * observer and then asks the model to load. The "use now" button routes by the hosting activity's
 * "byLogin" extra and then finishes that activity.
 */
package com.jalsatra.rightactive.ui;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.utils.DateUtil;
import com.jalsatra.rightactive.R;
import com.jalsatra.rightactive.RightActivateActivity;
import com.jalsatra.rightactive.adapter.RightItemAdapter;
import com.jalsatra.rightactive.databinding.FragmentRightActivateSuccessBinding;
import com.jalsatra.rightactive.viewmodel.RightActiveSuccessViewModel;

import java.util.List;

public class RightActivateSuccessFragment extends BaseFragment<FragmentRightActivateSuccessBinding>
        implements View.OnClickListener {

    /**
     * The observer in initData writes to this adapter, so it must already exist by the time that
     * observer fires.
     */
    private RightItemAdapter adapter;

    @Override
    protected void initView() {
        mViewDataBinding.btUseNow.setOnClickListener(this);
        mViewDataBinding.rvRights.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new RightItemAdapter();
        mViewDataBinding.rvRights.setAdapter(adapter);
        
    }

    @Override
    protected void initData() {
        RightActiveSuccessViewModel viewModel = new ViewModelProvider(this).get(RightActiveSuccessViewModel.class);
        viewModel.getUserInfoLiveData().observe(this, loginUserInfo -> {
            Log.d("RightActivateSuccess", "onChanged: success ");
            if (loginUserInfo != null) {
                Log.d("RightActivateSuccess", "initData: loginUserInfo != null  ");
                // Only the first member entry is used; a null or empty list leaves the adapter's
                // rights untouched.
                if (loginUserInfo.getRuserMemberList() != null && !loginUserInfo.getRuserMemberList().isEmpty()) {
                    // 显示权益列表
                    LoginUserInfo.RuserMemberListBean ruserMemberListBean = loginUserInfo.getRuserMemberList().get(0);
                    Log.d("RightActivateSuccess", "initData: ruserMemberListBean " + ruserMemberListBean);
                    if (ruserMemberListBean != null) {
                        List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> rightsList = ruserMemberListBean.getUserRightsList();
                        // rightsList may itself be null and is passed to the adapter as it is.
                        adapter.setRights(rightsList);
                    }
                }

                mViewDataBinding.tvName.setText(loginUserInfo.getName());
                Log.d("RightActivateSuccess", "onChanged: loginUserInfo.getName() " + loginUserInfo.getName());
                Glide.with(mContext)
                        .load(loginUserInfo.getAvatar())
                        .a(R.mipmap.default_avatar)
                        .into(mViewDataBinding.ivAvatar);
                // Formats the expiry with the pattern yyyy-MM-dd and appends it to the localized
                // label.
                String dateByString = DateUtil.getDateByString(loginUserInfo.getExpiredDt(), "yyyy-MM-dd");
                mViewDataBinding.tvDeadTime.setText(getResources().getString(R.string.activate_success_dead_time) + dateByString);
                LoginUserInfo.UserMemberBean userMember = loginUserInfo.getUserMember();
                // With no member object, the grade line keeps whatever text it had before.
                if (userMember != null) {
                    String gradeName = userMember.getGradeName();
                    Log.d("RightActivateSuccess", "onChanged: gradeName ");
                    mViewDataBinding.tvGrade.setText(getResources().getString(R.string.activate_success_sub_title) + gradeName);
                }


            }
        });
        // Starts the load whose result arrives in the observer registered above.
        viewModel.loadLoginUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_right_activate_success;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_use_now) {
            // 登录的方式激活,点击使用时，跳转到注册页面
            boolean byPersonal = "byPersonal".equals(requireActivity().getIntent().getStringExtra("byLogin"));
            if (!byPersonal) {
                boolean byLogin = "byLogin".equals(requireActivity().getIntent().getStringExtra("byLogin"));
                if (byLogin) {
                    ARouter.getInstance().build("/register/RegisterActivity").navigation();
                } else {
                    ARouter.getInstance().build("/home/HomeActivity").navigation();
                }

            }
            // The activity is finished in every case, including "byPersonal", where no new screen
            // was opened.
            RightActivateActivity rightActivateActivity = (RightActivateActivity) getActivity();
            if (rightActivateActivity != null) {
                rightActivateActivity.finish();
            }
        }
    }

}
