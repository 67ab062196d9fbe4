/*
 * Shows the rights attached to one member card as tabs linked to a ViewPager2, and lets the user
 * start the selected right. The card comes from the fragment arguments, and loadArguments also
 * derives the expired flag from it. setupTabs builds the pager, tabs and button handler from the
 * card's rights list. A click on the button stores the right's code in currentCode and requests
 * its right info; the code decides whether the result opens a WebView route. For codes 3018 and
 * 3020 a video doctor request also runs, and its result opens a mini program through
 * DorviNorManager.
 */
package com.jalsatra.home.dorvinor.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentRightIntroduceBinding;
import com.jalsatra.home.dorvinor.adapter.RightIntroVp2Adapter;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;
import com.jalsatra.home.dorvinor.model.VideoDoctorInfo;
import com.jalsatra.home.dorvinor.viewmodel.DorviNorViewModel;
import app.ui.DorviNorManager;

import java.util.List;

/**
 * 权益介绍页面
 */
public class RightIntroduceFragment extends BaseFragment<FragmentRightIntroduceBinding> {

    private static final String TAG = "RightIntroduceFragment";

    /**
     * Read from the "right_introduce" argument. It stays null when there are no arguments or no
     * such entry; setupTabs then returns early, so there are no tabs, no observer for the video
     * doctor and no button listener.
     */
    private LoginUserInfo.RuserMemberListBean memberCard; // 接收到的数据
    private DorviNorViewModel viewModel;

    /**
     * Index into rightsList. It starts at 0, which is the first tab, and is changed only by
     * onTabSelected, so the pager page, the tab and the list entry share one position.
     */
    private int selectedTab = 0; // 选中Tab

    /**
     * Set only in loadArguments and read in onConfirmClicked before any request. It stays false
     * when no card arrives.
     */
    private boolean expired = false; // 会员卡是否过期

    /**
     * Written by onConfirmClicked just before loadRightInfo and read when that result arrives, so
     * the most recent click decides whether the WebView opens.
     */
    private String currentCode;

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.right_introduce);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        // Scoped to this fragment; both observers and both load calls use this one instance.
        viewModel = new ViewModelProvider(this).get(DorviNorViewModel.class);

        // Registered before any click, so each right info result reaches showRightInfo. Every path
        // in it (success, error, fail) hides the loading shown in onConfirmClicked.
        viewModel.getRightInfo().observe(this, new IStateObserver<DorviNorRightInfo>(null) {
            @Override
            public void onDataChanged(DorviNorRightInfo data) {
                showRightInfo(data);
            }

            // Example: a right with code 3020 triggers loadRightInfo and loadVideoDoctor. The
            // right info hides the loading and returns here, and the video doctor result opens the
            // mini program. Any other code opens the WebView with the returned url.
            public void showRightInfo(DorviNorRightInfo response) {
                dismissLoading();

                String url = response.getUrl();

                UILog.d(TAG, "UI 查询私人医生权益信息成功 " + url);

                // 3018、3020 不跳转 WebView
                if ("3018".equals(currentCode) || "3020".equals(currentCode)) {
                    return;
                }

                ARouter.getInstance()
                        .build("/webview/WebviewActivity")
                        .withInt("type", 101)
                        .withString("path", url)
                        .navigation();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onFail(String errorMessage) {
                super.onFail(errorMessage);

                // Unlike onError, this path also shows the server message to the user.
                dismissLoading();
                showToast(errorMessage);
            }

            @Override
            public void onReload(View v) {

            }
        });

        // Must run before setupTabs, which reads memberCard and returns when it is null.
        loadArguments();

        setupTabs();
    }

    private void loadArguments() {
        // 读取传入的会员卡数据
        Bundle argument = getArguments();
        if (argument == null) {
            UILog.i(TAG, "arguments == null");
            return;
        }

        memberCard = (LoginUserInfo.RuserMemberListBean) argument.getSerializable("right_introduce");

        // The card state is checked only once, here; any state other than 3 or 4 leaves the card
        // usable.
        if (memberCard != null) {
            int state = memberCard.getState();
            if (state == 3 || state == 4) { // 状态 3、4 视为已过期
                expired = true;
            } else {
                expired = false;
            }
        }

        UILog.d(TAG, "getData " + memberCard);
    }

    private void setupTabs() {
        // 去掉Tab的指示器
        mViewDataBinding.tabLayoutRight.setSelectedTabIndicator(null);

        if (memberCard == null) {
            return;
        }

        // 使用ViewPager2
        final List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> rightsList = memberCard.getUserRightsList();
        // The same list backs the pages, the tab labels and the click handler, so position i means
        // the same right everywhere.
        RightIntroVp2Adapter rightIntroVp2Adapter = new RightIntroVp2Adapter(requireActivity(), rightsList);
        mViewDataBinding.vpRightIntroduce.setAdapter(rightIntroVp2Adapter);
        // 联动
        new TabLayoutMediator(mViewDataBinding.tabLayoutRight, mViewDataBinding.vpRightIntroduce, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull final TabLayout.Tab tab, int position) {
                UILog.d(TAG, "onConfigureTab ");

                // Tabs whose entry has no rights object keep no text and no icon.
                if (rightsList != null && rightsList.get(position).getRights() != null) {
                    // 获取权益的名字
                    String name = rightsList.get(position).getRights().getName();
                    UILog.i(TAG, "onConfigureTab name = " + name);

                    // The right's url is a relative path appended to a fixed base. The text is set
                    // at once, but Glide loads the icon asynchronously and sets it only when the
                    // image is ready.
                    String url = "https://api.example/" + rightsList.get(position).getRights().getUrl();
                    // 加载图片
                    Glide.with(mContext).load(url).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            tab.setIcon(resource);
                        }
                    });
                    // 设置标题
                    tab.setText(name);
                }
            }
        }).attach();
        // 联动监听
        mViewDataBinding.tabLayoutRight.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                UILog.d(TAG, "onTabSelected " + tab.getTag() + " , " + tab.getPosition());

                // 重新记录选中项
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                UILog.d(TAG, "onTabUnselected " + tab.getTag() + " , " + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 收到视频医生信息
        viewModel.getVideoDoctor().observe(this, RightIntroduceFragment::reportVideoDoctor);
        // 确认按钮点击事件
        mViewDataBinding.btUseNow.setOnClickListener(v -> onConfirmClicked(rightsList, v));
    }

    /**
     * Observer for getVideoDoctor, which fires after loadVideoDoctor. It does nothing when the
     * info or its data is null, and it does not hide the loading.
     */
    private static void reportVideoDoctor(VideoDoctorInfo info) {
        UILog.d(TAG, "getVideoDoctorLiveData ");

        // 按原始id交给视频缓存处理
        if (info != null && info.getData() != null) {
            String path = info.getData().getPath();
            String originID = info.getData().getOriginID();

            UILog.d(TAG, "originID = " + originID + ",Path = " + path);

            DorviNorManager.getInstance().openMiniProgram(originID, path);
        }
    }

    /**
     * selectedTab indexes rightsList directly, so a null list throws here; an entry without rights
     * sends no query; the expired check runs first.
     */
    private void onConfirmClicked(List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> rightsList, View view) {
        if (expired) {
            showToast("该卡已过期");
            return;
        }

        if (rightsList.get(selectedTab).getRights() == null) {
            return;
        }
        // Kept in a field so that showRightInfo can tell whether to skip the WebView.
        currentCode = rightsList.get(selectedTab).getRights().getCode();
        UILog.d(TAG, "onClick code = " + currentCode);

        viewModel.loadRightInfo((long) memberCard.getId(), currentCode);

        // 3018、3020 另外请求视频医生信息
        if (("3018".equals(currentCode)) || ("3020".equals(currentCode))) {
            viewModel.loadVideoDoctor();
        }

        // Shown after the requests are issued; only the right info observer hides it.
        showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_right_introduce;
    }
}
