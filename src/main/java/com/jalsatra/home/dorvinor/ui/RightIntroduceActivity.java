/*
 * Shows the rights of one membership card, passed in by intent, as swipeable pages with a matching
 * icon-and-name tab strip. initData sets up the toolbar, obtains the view model, reads the card
 * from the "right_introduce" extra, and then builds the pager and tabs from the card's rights
 * list. The card must be loaded before the tabs because initTabLayout reads memberCardsInfo.
 * TabLayoutMediator keeps tabs and pages in step, the selected position is recorded in
 * currentTabIndex, and the mediator is detached on destroy.
 */
package com.jalsatra.home.dorvinor.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityRightIntroduceBinding;
import com.jalsatra.home.dorvinor.adapter.RightIntroVp2Adapter;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.dorvinor.viewmodel.DorviNorViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;

public class RightIntroduceActivity extends BaseActivity<ActivityRightIntroduceBinding> {
    /**
     * Position of the most recently selected tab, updated by the tab listener; starts at 0.
     */
    public int currentTabIndex = 0;
    /**
     * True only when the card's state is 3 or 4; stays false when no card was passed.
     */
    public boolean isActive = false;
    /**
     * Card read from the intent. When the extra is absent this is null and neither the pager nor
     * the tabs are set up.
     */
    public LoginUserInfo.RuserMemberListBean memberCardsInfo;
    public TabLayoutMediator tabLayoutMediator;
    public DorviNorViewModel viewModel;

    /**
     * Leaves through normal back handling and then reports the click to analytics.
     */
    @DSLXflowInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_right_introduce;
    }

    @Override
    public void initData() {
        initView();
        this.viewModel = new ViewModelProvider(this).get(DorviNorViewModel.class);
        loadMemberCards();
        initTabLayout();
    }

    public final void initView() {
        setToolbarTitle(((ActivityRightIntroduceBinding) this.mViewDataBinding).toolbarBinding.tvTitle, R.string.right_introduce);
        ((ActivityRightIntroduceBinding) this.mViewDataBinding).toolbarBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RightIntroduceActivity.this.onBackClick(view);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detaching removes the mediator's listeners from the pager and tab layout so they stop
        // referring to it.
        TabLayoutMediator tabLayoutMediator2 = this.tabLayoutMediator;
        if (tabLayoutMediator2 != null) {
            tabLayoutMediator2.detach();
            this.tabLayoutMediator = null;
        }
        super.onDestroy();
    }

    public final void loadMemberCards() {
        // getSerializableExtra returns null when the extra is missing, and that null passes
        // through to memberCardsInfo.
        LoginUserInfo.RuserMemberListBean memberCardsInfo2 = (LoginUserInfo.RuserMemberListBean) getIntent().getSerializableExtra("right_introduce");
        this.memberCardsInfo = memberCardsInfo2;
        if (memberCardsInfo2 != null) {
            int state = memberCardsInfo2.getState();
            // Example: a state of 3 or 4 sets isActive to true; any other value, such as 2, sets
            // it to false.
            this.isActive = state == 3 || state == 4;
        }
        UILog.d("RightIntroduceActivity", "getData " + this.memberCardsInfo);
    }

    public final void initTabLayout() {
        ((ActivityRightIntroduceBinding) this.mViewDataBinding).tabLayout.setSelectedTabIndicator((Drawable) null);
        LoginUserInfo.RuserMemberListBean memberCardsInfo2 = this.memberCardsInfo;
        if (memberCardsInfo2 != null) {
            // The same list feeds both the adapter and the tab strategy, so tab i always describes
            // page i.
            final List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> userRightsList = memberCardsInfo2.getUserRightsList();
            RightIntroVp2Adapter rightIntroVp2Adapter = new RightIntroVp2Adapter(this, userRightsList);
            ((ActivityRightIntroduceBinding) this.mViewDataBinding).vpRightIntroduce.setAdapter(rightIntroVp2Adapter);
            TabLayout tabLayout = ((ActivityRightIntroduceBinding) this.mViewDataBinding).tabLayout;
            ViewPager2 viewPager2 = ((ActivityRightIntroduceBinding) this.mViewDataBinding).vpRightIntroduce;
            TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull final TabLayout.Tab tab, int i) {
                    UILog.d("RightIntroduceActivity", "onConfigureTab ");
                    List list = userRightsList;
                    if (list != null && list.get(i) != null && ((LoginUserInfo.RuserMemberListBean.UserRightsListBean) userRightsList.get(i)).getRights() != null) {
                        String name = ((LoginUserInfo.RuserMemberListBean.UserRightsListBean) userRightsList.get(i)).getRights().getName();
                        UILog.i("RightIntroduceActivity", "onConfigureTab name = " + name);
                        String fileUrl = LRUtils.INSTANCE.getFileUrl(((LoginUserInfo.RuserMemberListBean.UserRightsListBean) userRightsList.get(i)).getRights().getUrl());
                        // Glide delivers the icon asynchronously and it is set whenever it
                        // arrives, while the name is set at once; with(this activity) ties the
                        // load to the activity lifecycle.
                        Glide.with(RightIntroduceActivity.this).load(fileUrl).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                tab.setIcon(drawable);
                            }
                        });
                        tab.setText(name);
                    }
                }
            };
            this.tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, tabConfigurationStrategy);
            // attach creates one tab per adapter item right away and keeps the tabs in sync with
            // later adapter changes.
            this.tabLayoutMediator.attach();
            ((ActivityRightIntroduceBinding) this.mViewDataBinding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @DSLXflowInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    UILog.d("RightIntroduceActivity", "onTabSelected " + tab.getTag() + " , " + tab.getPosition());
                    RightIntroduceActivity.this.currentTabIndex = tab.getPosition();
                    // The listener itself, not the activity, is passed as the tracking source.
                    DSLXflowAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    UILog.d("RightIntroduceActivity", "onTabUnselected " + tab.getTag() + " , " + tab.getPosition());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }
}
