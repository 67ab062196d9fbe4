/*
 * Requests member rights through PersonalViewModel and shows one PageFragment per right in a
 * ViewPager2. When the list arrives, a TabLayoutMediator builds one tab per page, labelled with
 * the right's name, and Glide loads the icon into the tab through TabIconTarget. The tab indicator
 * is removed, so the icons and text alone mark the tabs.
 */
package com.jalsatra.home.personal.ui.rights;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityRightsIntroduceBinding;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.dorvinor.ui.PageFragment;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.util.List;

public final class MyRightsIntroduceActivity extends BaseActivity<ActivityRightsIntroduceBinding> {

    /**
     * Holds the mediator created for the latest rights list.
     */
    private TabLayoutMediator mTabMediator;
    @Override
    public int getLayoutId() {
        return R.layout.activity_rights_introduce;
    }

    @Override
    public void initData() {
        PersonalViewModel personalViewModel = new ViewModelProvider(this).get(PersonalViewModel.class);

        setToolbarTitle(mViewDataBinding.toolbarBinding.tvTitle, R.string.right_introduce);
        mViewDataBinding.toolbarBinding.ivBack.setOnClickListener(this::onBackClicked);
        //去掉tabLayout的长条指示器
        mViewDataBinding.tabLayout.setSelectedTabIndicator((Drawable)null);

        // 查询会员权益
        personalViewModel.loadMemberRights();
        personalViewModel.getMemberRights().observe(this, new IStateObserver<List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean>>(mViewDataBinding.rootLayout) {
            @Override
            public void onDataChanged(List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean> rights) {
                ViewPager2 vp = mViewDataBinding.vpRightIntroduce;
                RightIntroVp2Adapter adapter = null;
                // A null list sets a null adapter, which empties the pager and returns before any
                // tabs are attached; an empty list gives an adapter with zero pages.
                if(null != rights) {
                    adapter = new RightIntroVp2Adapter(MyRightsIntroduceActivity.this, rights);
                }
                vp.setAdapter(adapter);
                if (adapter == null) {
                    return;
                }

                // The mediator calls this for each pager position. The text is set at once, while
                // the icon arrives later through TabIconTarget after the stored url has gone
                // through LRUtils.getFileUrl.
                mTabMediator = new TabLayoutMediator(mViewDataBinding.tabLayout, mViewDataBinding.vpRightIntroduce, (tab, position) -> {
                        LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean bean = rights != null ? rights.get(position) : null;
                        String text = bean != null ? bean.getName() : null;
                        String fileUrl = bean != null ? bean.getUrl() : null;
                        fileUrl = LRUtils.INSTANCE.getFileUrl(fileUrl);
                        Glide.with(MyRightsIntroduceActivity.this)
                                .load(fileUrl)
                                .into(new TabIconTarget(tab));
                        tab.setText(text);
                    }
                );
                // Attaching fills the tab layout from the adapter's pages and keeps the tabs in
                // step with the pager.
                mTabMediator.attach();
            }

            @Override
            public void onReload(View view) {

            }
        });
    }

    @DSLXflowInstrumented
    private void onBackClicked(View v) {
        onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * One page per right, each created on demand from the right at its position. The count equals
     * the list size, and the list passed in is held as is.
     */
    public static final class RightIntroVp2Adapter extends FragmentStateAdapter {
        private final List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean> rights;

        public RightIntroVp2Adapter(@NonNull FragmentActivity fragmentActivity, List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean> list) {
            super(fragmentActivity);
            this.rights = (List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean>)list;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return PageFragment.newInstance(rights.get(position));
        }

        @Override
        public int getItemCount() {
            return rights.size();
        }
    }
}
