/*
 * Builds the card pager and the four-column rights grid in initData, then observeViewModels
 * registers the right-info, video-doctor and card observers and only then starts the card load. A
 * tapped right sends a right-info query and, for codes 3018 and 3020, a video-doctor query; the
 * response either opens its URL in a web view or leaves the video path to handle it. The code and
 * position fields connect taps to later responses: position follows the shown card and code
 * decides how the right-info response is used.
 */
package com.jalsatra.home.dorvinor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentBuyServiceBinding;
import com.jalsatra.home.dorvinor.adapter.BuyServiceRightAdapter;
import com.jalsatra.home.dorvinor.adapter.BuyServiceViewPagerAdapter;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;
import com.jalsatra.home.dorvinor.model.VideoDoctorInfo;
import com.jalsatra.home.dorvinor.viewmodel.BuyServiceViewModel;
import com.jalsatra.home.dorvinor.viewmodel.DorviNorViewModel;
import com.jalsatra.home.utils.ZoomOutPageTransformer;
import app.ui.DorviNorManager;

import java.util.List;

/**
 * Same card and rights flow as BuyBeforeFragment, but the cards come from BuyServiceViewModel,
 * while rights and video queries still go through DorviNorViewModel.
 */
public class BuyServiceFragment extends BaseFragment<FragmentBuyServiceBinding> implements ViewPager.OnPageChangeListener, BuyServiceRightAdapter.RightClickListener {
    private static final String TAG = "BuyServiceFragment";
    private List<LoginUserInfo.RuserMemberListBean> memberCards;
    private BuyServiceRightAdapter rightAdapter;
    private String code;
    /**
     * Index of the card in view. It is 0 until the pager reports a selection, so a single card
     * always resolves to index 0.
     */
    private int position;
    private DorviNorViewModel doctorBuyIntroduceViewModel;

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.layoutToolbar.tvTitle, R.string.private_doctor_right);
        mViewDataBinding.layoutToolbar.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        // Both providers are keyed to this fragment, so each view model lives as long as this
        // fragment does.
        doctorBuyIntroduceViewModel = new ViewModelProvider(this).get(DorviNorViewModel.class);//设置ViewModel
        BuyServiceViewModel viewModel = new ViewModelProvider(this).get(BuyServiceViewModel.class);
        rightAdapter = new BuyServiceRightAdapter();
        mViewDataBinding.rvRightsList.setAdapter(rightAdapter);
        // This fragment receives right taps through onRightClick; onDestroy removes the listener
        // again.
        rightAdapter.setRightClickListener(this);
        mViewDataBinding.rvRightsList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BuyServiceViewPagerAdapter viewPagerAdapter = new BuyServiceViewPagerAdapter();//设置viewpager适配器
        mViewDataBinding.vpByService.setAdapter(viewPagerAdapter);//设置viewpager适配器
        mViewDataBinding.vpByService.setPageMargin(20);//设置页面间距
        mViewDataBinding.vpByService.setOffscreenPageLimit(3);//设置页面缓存
        mViewDataBinding.vpByService.addOnPageChangeListener(this);
        mViewDataBinding.vpByService.setPageTransformer(true, new ZoomOutPageTransformer());
        // The adapters are passed in and must already exist, because card results write to both.
        observeViewModels(viewModel, viewPagerAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_service;
    }

    /**
     * References are cleared before super.onDestroy, and the listener is removed so the adapter no
     * longer calls into this fragment.
     */
    @Override
    public void onDestroy() {
        memberCards = null;
        if (rightAdapter != null) {
            rightAdapter.setRightClickListener(null);
            rightAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Recorded before any check, so later taps and the details button use the page the user
        // sees.
        this.position = position;
        if(memberCards == null || memberCards.get(position) == null) return;
        UILog.i(TAG,"onPageSelected position = "+position);
        rightAdapter.setRights(memberCards.get(position).getUserRightsList());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void observeViewModels(BuyServiceViewModel viewModel, BuyServiceViewPagerAdapter viewPagerAdapter) {
        // 查询视频信息
        doctorBuyIntroduceViewModel.getVideoDoctor().observe(this, BuyServiceFragment::onVideoDoctorChanged);
        // Data, error and fail each end the loading state set at the end of onRightClick.
        doctorBuyIntroduceViewModel.getRightInfo().observe(this, new IStateObserver<DorviNorRightInfo>(null) {
            @Override
            public void onDataChanged(DorviNorRightInfo info) {
                dismissLoading();
                String url = info.getUrl();
                UILog.d(TAG, "UI 查询私人医生权益信息成功 " + url);
                // The URL is shown only for codes other than 3018 and 3020; those two rely on the
                // video-doctor response instead.
                if (!"3018".equals(code) && !"3020".equals(code)) {
                    ARouter.getInstance().build("/webview/WebviewActivity")
                            .withInt("type", 101)
                            .withString("path", url)
                            .navigation();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissLoading();
                // A fail also shows its message to the user; an error does not.
                showToast(message);
            }
            @Override
            public void onReload(View v) {
            }
        });
        // Cards come from BuyServiceViewModel while every right query goes through
        // doctorBuyIntroduceViewModel.
        viewModel.getMemberCardsLiveData().observe(this, new IStateObserver<List<LoginUserInfo.RuserMemberListBean>>((mViewDataBinding.srCard)) {
            @Override
            public void onDataChanged(List<LoginUserInfo.RuserMemberListBean> memberCardsInfos) {
                // An empty or null list is ignored, leaving any earlier cards in place.
                if(memberCardsInfos != null && memberCardsInfos.size()>0){
                    memberCards = memberCardsInfos;
                    viewPagerAdapter.setMemberCards(memberCardsInfos);//viewpager加载数据
                    mViewDataBinding.vpIndicateView.bindViewPager(mViewDataBinding.vpByService);//viewpager的指示器加载数据
                    // Several cards: jumping to index 1 raises onPageSelected, which loads that
                    // card's rights. One card: the page stays at 0 with no event, so the rights
                    // are set directly.
                    if (memberCards.size() > 1) {
                        mViewDataBinding.vpByService.setCurrentItem(1);//设置viewpager当前的条目
                        mViewDataBinding.vpIndicateView.setVisibility(View.VISIBLE);
                    }else{
                        mViewDataBinding.vpIndicateView.setVisibility(View.GONE);
                        rightAdapter.setRights(memberCards.get(0).getUserRightsList());
                    }
                }
            }

            @Override
            public void onReload(View v) {
            }
        });
        // Triggered after the observer is attached, so the first result is not missed.
        viewModel.loadMemberCards();
        mViewDataBinding.btnLookRightsDetail.setOnClickListener(this::onRightIntroduceClick);
    }


    // 将视频医生的 originID 和路径交给视频缓存
    private static void onVideoDoctorChanged(VideoDoctorInfo info) {
        UILog.d(TAG, "getVideoDoctorLiveData ");
        // Ignores a null response or null data; otherwise forwards origin ID and path to
        // DorviNorManager.openMiniProgram.
        if (info == null || info.getData() == null) {
            return;
        }
        String path = info.getData().getPath();
        String originID = info.getData().getOriginID();
        UILog.d(TAG, "originID = " + originID + ",Path = " + path);
        DorviNorManager.getInstance().openMiniProgram(originID, path);

    }

    private void onRightIntroduceClick(View view) {
        Bundle bundle = new Bundle();
        // Attaches the shown card only when the position is inside the list; otherwise the
        // navigation carries an empty bundle.
        if(memberCards!=null && position < memberCards.size()){
            LoginUserInfo.RuserMemberListBean data = memberCards.get(position);
            bundle.putSerializable("right_introduce", data);
        }
        navigation(R.id.action_buyServiceFragment_to_rightIntroduceFragment, bundle);
    }

    @Override
    public void onRightClick(int position) {
        if (memberCards == null) return;
        // The right lives on the card selected in the pager, not on a card chosen by the grid
        // index.
        LoginUserInfo.RuserMemberListBean cardsInfo = memberCards.get(this.position);
        if (cardsInfo == null) return;
        int cardState = cardsInfo.getState();
        UILog.d(TAG, "click mCardInfo state = " + cardState);
        // States 3 and 4 end the tap with the expired message before any query is sent.
        if (cardState == 3 || cardState == 4) {
            showToast("该卡已过期");
            return;
        }
        List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> userRightsList = cardsInfo.getUserRightsList();
        // The tapped grid index picks the right inside that card's rights list.
        LoginUserInfo.RuserMemberListBean.UserRightsListBean selectRight = userRightsList.get(position);
        code = selectRight.getRights().getCode();
        UILog.d(TAG, "onClick code = " + code);
        // Sent for every right, whatever its code; the observer later decides what to do with the
        // URL.
        doctorBuyIntroduceViewModel.loadRightInfo((long) cardsInfo.getId(), code); // 查询个人权益信息
        // Only these two codes add the video-doctor lookup.
        if ("3018".equals(code) || "3020".equals(code)) {
            doctorBuyIntroduceViewModel.loadVideoDoctor(); // 查询视频信息
        }
        showLoading();
    }
}
