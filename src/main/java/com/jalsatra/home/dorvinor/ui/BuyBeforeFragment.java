/*
 * Shows the user's member cards in a swipeable pager above a four-column grid of the rights of the
 * card on screen, with DorviNorViewModel supplying the cards, right details and video-doctor data.
 * initData builds the adapters and registers every observer before the card request is sent, so no
 * result arrives before something is listening. A tap on a right stores that right's code, and
 * when the right-info response arrives that stored code decides whether a web page opens. The
 * position field is shared by page selection, right taps and the details button, so all three act
 * on the card last shown.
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
import com.jalsatra.home.databinding.FragmentBuyBeforeBinding;
import com.jalsatra.home.dorvinor.adapter.BuyServiceRightAdapter;
import com.jalsatra.home.dorvinor.adapter.BuyServiceViewPagerAdapter;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;
import com.jalsatra.home.dorvinor.model.VideoDoctorInfo;
import com.jalsatra.home.dorvinor.viewmodel.DorviNorViewModel;
import com.jalsatra.home.utils.ZoomOutPageTransformer;
import app.ui.DorviNorManager;

import java.util.List;

public class BuyBeforeFragment extends BaseFragment<FragmentBuyBeforeBinding> implements ViewPager.OnPageChangeListener, BuyServiceRightAdapter.RightClickListener {
    private static final String TAG = "BuyBeforeFragment";
    /**
     * Assigned only from a non-empty card result and null before that; each handler that reads it
     * either returns early or skips while it is null.
     */
    private List<LoginUserInfo.RuserMemberListBean> memberCards;
    private BuyServiceRightAdapter rightAdapter;
    private LoginUserInfo.RuserMemberListBean.UserRightsListBean selectRight;
    private DorviNorViewModel doctorBuyIntroduceViewModel;
    /**
     * Code of the most recently tapped right, read when the right-info response arrives rather
     * than passed along with the request.
     */
    private String code;
    /**
     * Pager index of the shown card. It starts at 0 and only onPageSelected changes it, so a
     * single-card list keeps it at 0.
     */
    private int position;

    @Override
    protected void initView() {
        setToolbarTitle(mViewDataBinding.layoutToolbar.tvTitle, R.string.home_special_service_private_doctor);
        mViewDataBinding.layoutToolbar.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        // Fragment-scoped provider, so the view model and its LiveData belong to this fragment and
        // are not shared with the hosting activity.
        doctorBuyIntroduceViewModel = new ViewModelProvider(this).get(DorviNorViewModel.class);
        setToolbarTitle(mViewDataBinding.layoutToolbar.tvTitle, R.string.private_doctor_right);
        // Hides the scrolling content and shows the card area, so this screen opens on the card
        // pager.
        mViewDataBinding.scrollContent.setVisibility(View.GONE);
        mViewDataBinding.clServiceCard.setVisibility(View.VISIBLE);
        // Must run after the view model is assigned: setupAdapters ends by observing cards and
        // calling loadMemberCards on it.
        setupAdapters();
        // 查询视频信息
        doctorBuyIntroduceViewModel.getVideoDoctor().observe(this, BuyBeforeFragment::onVideoDoctorChanged);
        // Data, error and fail each call dismissLoading, ending the loading state that
        // onRightClick shows once it has sent its requests.
        doctorBuyIntroduceViewModel.getRightInfo().observe(this, new IStateObserver<DorviNorRightInfo>(null) {
            @Override
            public void onDataChanged(DorviNorRightInfo dorviNorRightInfo) {
                dismissLoading();
                String url = dorviNorRightInfo.getUrl();
                UILog.d(TAG, "UI 查询私人医生权益信息成功 " + url);
                // For any code except 3018 and 3020 the returned URL opens in the web view route
                // with type 101. For those two codes nothing opens here, because onRightClick also
                // asked for video-doctor data for them.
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
            public void onReload(View v) {

            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissLoading();
                // Only a fail shows the message as a toast; an error just hands off to super and
                // ends the loading state.
                showToast(message);
            }
        });
    }

    // 将视频医生的 originID 和路径交给视频缓存
    private static void onVideoDoctorChanged(VideoDoctorInfo info) {
        UILog.d(TAG, "getVideoDoctorLiveData ");
        // Static, so it reads no fragment fields. A null info or null data is ignored; otherwise
        // the origin ID and path go straight to DorviNorManager.openMiniProgram.
        if (info == null || info.getData() == null) {
            return;
        }
        String path = info.getData().getPath();
        String originID = info.getData().getOriginID();
        UILog.d(TAG, "originID = "+originID + ",Path = "+path);
        DorviNorManager.getInstance().openMiniProgram(originID, path);
    }

    /**
     * Registers this fragment both as the page-change listener and as the right-click listener, so
     * pager moves refill the grid and grid taps reach onRightClick.
     */
    private void setupAdapters() {
        rightAdapter = new BuyServiceRightAdapter();
        rightAdapter.setRightClickListener(this);
        mViewDataBinding.rvRightsList.setAdapter(rightAdapter);
        // Four rights per row.
        mViewDataBinding.rvRightsList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BuyServiceViewPagerAdapter adapter = new BuyServiceViewPagerAdapter();
        mViewDataBinding.vpByService.setAdapter(adapter);
        mViewDataBinding.vpByService.setPageMargin(20);
        // Keeps up to three pages built on each side of the current one, so nearby cards stay laid
        // out while the zoom transformer animates them.
        mViewDataBinding.vpByService.setOffscreenPageLimit(3);
        mViewDataBinding.vpByService.addOnPageChangeListener(this);
        mViewDataBinding.vpByService.setPageTransformer(true, new ZoomOutPageTransformer());
        observeMemberCards(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_before;
    }

    /**
     * Drops the card list, adapter and view model and detaches the click listener so the adapter
     * keeps no reference to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UILog.i(TAG, "onDestroy");
        memberCards = null;
        if (rightAdapter != null) {
            rightAdapter.setRightClickListener(null);
        }
        rightAdapter = null;
        doctorBuyIntroduceViewModel = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored before the null check, so the details button and right taps follow the visible
        // page even before cards exist.
        this.position = position;
        if (memberCards == null || memberCards.get(position) == null) return;
        UILog.i(TAG, "onPageSelected position = " + position);
        // Replaces the grid with the rights of the newly shown card; for example, swiping to index
        // 2 shows the third card's rights.
        rightAdapter.setRights(memberCards.get(position).getUserRightsList());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 加载会员卡信息数据
     *
     */
    private void observeMemberCards(BuyServiceViewPagerAdapter adapter) {
        // Unlike the right-info observer, this one is given the srCard view.
        doctorBuyIntroduceViewModel.getMemberCards().observe(this, new IStateObserver<List<LoginUserInfo.RuserMemberListBean>>(mViewDataBinding.srCard) {
            @Override
            public void onDataChanged(List<LoginUserInfo.RuserMemberListBean> memberCardsInfos) {
                // A null or empty result changes nothing: earlier cards, pager pages and grid stay
                // as they were.
                if (memberCardsInfos != null && memberCardsInfos.size() > 0) {
                    memberCards = memberCardsInfos;
                    adapter.setMemberCards(memberCards);
                    mViewDataBinding.vpIndicateView.bindViewPager(mViewDataBinding.vpByService);
                    // With two or more cards the pager moves from 0 to 1, which fires
                    // onPageSelected(1) and fills the grid. With one card the page never changes,
                    // so no selection event fires and the grid is filled here from card 0.
                    if (memberCards.size() > 1) {
                        mViewDataBinding.vpByService.setCurrentItem(1);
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

        // Sent only after the observer above is registered, so the result is delivered to it.
        doctorBuyIntroduceViewModel.loadMemberCards();
        mViewDataBinding.btnLookRightsDetail.setOnClickListener(this::onRightIntroduceClick);
    }

    private void onRightIntroduceClick(View view) {
        UILog.d(TAG, "action_buyBeforeFragment_to_rightIntroduceFragment");
        Bundle bundle = new Bundle();
        // If cards have not loaded, the bundle stays empty and the introduce screen still opens.
        if(memberCards!=null && position < memberCards.size()){
            LoginUserInfo.RuserMemberListBean data = memberCards.get(position);
            bundle.putSerializable("right_introduce", data);
        }
        navigation(R.id.action_buyBeforeFragment_to_rightIntroduceFragment, bundle);
    }

    @Override
    public void onRightClick(int position) {
        if (memberCards == null) {
            return;
        }
        LoginUserInfo.RuserMemberListBean cardsInfo = memberCards.get(this.position);
        if (cardsInfo == null) return;
        int cardState = cardsInfo.getState();
        UILog.d(TAG, "click mCardInfo state = " + cardState);
        // A card in state 3 or 4 shows the expired toast and sends no request.
        if (cardState == 3 || cardState == 4) {
            showToast("该卡已过期");
            return;
        }
        List<LoginUserInfo.RuserMemberListBean.UserRightsListBean> userRightsList = cardsInfo.getUserRightsList();
        if (userRightsList == null) return;
        selectRight = userRightsList.get(position);
        if (selectRight == null) return;
        code = selectRight.getRights().getCode();
        UILog.d(TAG, "onClick code = " + code);
        // The card id is widened to long for the query. The loading state shown below is ended by
        // the right-info observer.
        doctorBuyIntroduceViewModel.loadRightInfo((long) cardsInfo.getId(), code); // 查询个人权益信息
        // Codes 3018 and 3020 also request video-doctor data, whose observer passes the result to
        // DorviNorManager.
        if ("3018".equals(code) || "3020".equals(code)) {
            doctorBuyIntroduceViewModel.loadVideoDoctor(); // 查询视频信息
        }
        showLoading();
    }
}
