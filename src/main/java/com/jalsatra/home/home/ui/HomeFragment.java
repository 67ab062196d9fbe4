/*
 * Builds the home screen: a header holding the city, a banner carousel, video albums, a grid of
 * special services and three sub-banners, placed above a paged list of health articles. initData
 * creates the adapters and header, asks for location permission, creates both view models and
 * registers every LiveData observer through observeViewModel, which also starts the first section
 * loads. A pull-to-refresh resets paging and reloads every section. Taps on service entries store
 * a code in currentRightType and fire a request. The observer that receives the answer reads that
 * field to choose a web page, activity or dialog, so the field carries state from click to
 * response. Some answers start further requests, for example unclosed rooms leading to doctor
 * rights, and doctor info leading to unfinished services.
 */
package com.jalsatra.home.home.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import login.LoginManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.common.CommonViewModel;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.request.common.model.UnFinishedUserServices;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.PermissionReq;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.dialog.dialogFragment.CustomDialogFragment;
import com.jalsatra.fragment_core.ui.SupportFragment;
import com.jalsatra.home.caldanor.ui.FillMedicalInformationActivity;
import com.jalsatra.home.caldanor.ui.CaldaNorActivity;
import com.jalsatra.home.caldanor.ui.pay.ConfirmPaymentActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.RootHomeFragment;
import com.jalsatra.home.databinding.FragmentHomeBinding;
import com.jalsatra.home.databinding.LayoutHomeHeadViewBinding;
import com.jalsatra.home.home.adapter.SpecialServiceAdapter;
import com.jalsatra.home.home.adapter.vlayout.HealthInfoAdapter;
import com.jalsatra.home.home.adapter.vlayout.HomeVideoAlbumAdapter;
import com.jalsatra.home.home.model.AppServiceInfo;
import com.jalsatra.home.home.model.BannerInfo;
import com.jalsatra.home.home.model.HealthInfo;
import com.jalsatra.home.home.model.HealthServiceInfo;
import com.jalsatra.home.home.model.MessageInfo;
import com.jalsatra.home.home.model.Nums;
import com.jalsatra.home.home.model.Pharmacy;
import com.jalsatra.home.home.model.SelfPatientInfo;
import com.jalsatra.home.home.model.SlowIllnessInfo;
import com.jalsatra.home.home.model.SpecialServiceInfo;
import com.jalsatra.home.gps.ui.CityMainFragment;
import com.jalsatra.home.register.RegisterActivity;
import com.jalsatra.home.search.ui.HomeSearchFragment;
import com.jalsatra.home.slow.ui.FamilyMemberActivity;
import com.jalsatra.home.slow.ui.MemberAddActivity;
import com.jalsatra.home.home.model.SubBanner;
import com.jalsatra.home.home.model.UnCloseRoom;
import com.jalsatra.home.home.model.VideoAlbumInfo;
import com.jalsatra.home.home.ui.layout.EasyPullLayoutJ;
import com.jalsatra.home.home.viewmodel.HomeViewModel;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.dorvinor.model.DorviNorRightInfo;
import com.jalsatra.home.dorvinor.model.VideoDoctorInfo;
import com.jalsatra.home.dorvinor.ui.ThirdAuthActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.ui.BindingAdapters;
import app.ui.DorviNorManager;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Created in initData before observeViewModel runs, because every observer below is registered
     * on this view model's LiveData.
     */
    public HomeViewModel homeViewModel;

    //智能问答url
    public String smartAskUrl;
    //智能自诊url
    public String smartMedicalUrl;

    /**
     * Used only for the unfinished-service lookup that the doctor-info observer starts; cleared in
     * onDestroy.
     */
    public CommonViewModel commonViewModel;
    /**
     * Receives location updates only after the permission is granted; onDestroy removes
     * locationListener from it before clearing both fields.
     */
    public TencentLocationManager locationManager;
    public CityLocationListener locationListener;

    /**
     * Holds the health-article pages and carries headBinding's root as its header view, so the
     * whole header scrolls with the articles.
     */
    public HealthInfoAdapter healthInfoAdapter;
    public HomeVideoAlbumAdapter videoAlbumAdapter;
    public SpecialServiceAdapter specialServiceAdapter;

    /**
     * Inflated without a parent in initData; the city text, banners, album list, service grid and
     * sub-banner images are all reached through it.
     */
    public LayoutHomeHeadViewBinding headBinding;

    /**
     * Filled from the doctor-info response and copied into imBundle when no unfinished service
     * exists or the order status is neither 0 nor 1; if the response carries no info it keeps its
     * previous value.
     */
    public Long doctorUid;
    public String doctorName;
    /**
     * -1 until a service is chosen. Afterwards it holds a grid position (0 to 9), 10 for
     * specialist consult, 100 for quick consult, or 101 to 103 for the member-list entries.
     * Observers read it when their response arrives, so a later tap changes what an earlier
     * pending response opens.
     */
    public int currentRightType = -1;
    /**
     * Shared by the unfinished-service flows and never cleared, so keys written by one
     * consultation stay in the bundle for the next one.
     */
    public Bundle imBundle = new Bundle();

    /**
     * Number of the next health page to request. The health-page observer raises it only when the
     * returned page is within the total, and onRefreshing sets it back to 1.
     */
    public int currentPage = 1;
    //是否刷新中
    public boolean isRefreshing;

    /**
     * Null until the sub-banner response arrives; the three sub-banner click handlers do nothing
     * while it is null.
     */
    public SubBanner subBanner = null;

    /**
     * Filled from the first banner's skip URL when a banner list with display 1 arrives, then
     * opened by the health-lecture click.
     */
    public String videoSkipUrl = "";
    /**
     * Last OnlineMedicalFragment started from cases 1 and 2 of handleServiceAction;
     * onActivityResult forwards results to it.
     */
    public SupportFragment pendingFragment = null;

    /**
     * Arguments bundle is empty; nothing is passed in at creation.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Hands back the binding's SmartRefreshLayout as the fragment's pull-to-refresh container.
        return mViewDataBinding.refreshLayout;
    }

    @Override
    public void initData() {

        healthInfoAdapter = new HealthInfoAdapter();
        mViewDataBinding.recyclerView.setAdapter(healthInfoAdapter);
        headBinding = LayoutHomeHeadViewBinding.inflate(getLayoutInflater());

        healthInfoAdapter.addHeaderView(headBinding.getRoot());

        // Obtained with the application context rather than the activity.
        locationManager = TencentLocationManager.getInstance(requireActivity().getApplicationContext());
        locationListener = new CityLocationListener(HomeFragment.this);
        //定位当前城市（需定位权限）
        PermissionReq.request(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionReq.Result() {
            @Override
            public void onGranted() {
                // Uses a default request; the listener keeps receiving updates until onDestroy
                // removes it, but writes the city only while none is stored.
                locationManager.requestLocationUpdates(TencentLocationRequest.create(), locationListener);
            }

            @Override
            public void onDenied() {
                UILog.d("HomeFragment", "location permission denied");
            }
        });
        //ViewModel
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Registers the observers before loadDefaultData so its results are observed;
        // observeViewModel also starts the health-page, banner, video-album and sub-banner loads
        // itself.
        observeViewModel();
        //默认数据
        homeViewModel.loadDefaultData();

        // A stored city is shown at once, and because CityLocationListener writes only when no
        // city is stored, a later location fix does not replace it.
        if (!SharedPreferencesUtil.isCityNull()) {
            headBinding.tvCity.setText(SharedPreferencesUtil.getCity());
        }

        //视频专辑
        videoAlbumAdapter = new HomeVideoAlbumAdapter(R.layout.item_rv_home_video_album);

        // Horizontal layout so albums scroll sideways inside the vertical article list.
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        headBinding.rvVideoAlbum.setLayoutManager(manager1);
        headBinding.rvVideoAlbum.setAdapter(videoAlbumAdapter);
        // Only over-pull events matter. For type 2 at full extent (percent 1f) the footer switches
        // to ready and the album list opens; a partial pull or any other type returns the footer
        // to idle.
        headBinding.pullLayout.addOnPullListenerAdapter(new EasyPullLayoutJ.PullListenerAdapter() {
            @Override
            public void onPullChanged(int type, float percent, boolean overPull) {
                if (!overPull) return;
                if (type == 2) {
                    if (percent == 1f) {
                        headBinding.pullFooter.ready();
                        Intent intent = new Intent(getContext(), AlbumActivity.class);
                        startActivity(intent);
                    } else {
                        headBinding.pullFooter.idle();
                    }

                } else {
                    headBinding.pullFooter.idle();
                }
            }

            @Override
            public void onPullTriggered(int type) {
                if (type == 2) {
                    headBinding.pullFooter.triggered();
                    headBinding.pullLayout.stop();
                } else {
                    headBinding.pullFooter.triggered();
                    headBinding.pullLayout.stop();
                }
            }
        });
        //特色服务
        specialServiceAdapter = new SpecialServiceAdapter(R.layout.item_rv_special_service);
        headBinding.rvSpecialService.setAdapter(specialServiceAdapter);
        // Gives the horizontally scrolling service grid its scroll-bar decoration.
        headBinding.rvSpecialService.addItemDecoration(new HorizontalScrollBarDecoration());
        initClickListeners();
    }

    @Override
    public void initView() {
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UILog.d("HomeFragment", "onActivityResult");
        // Forwards results to the OnlineMedicalFragment last opened through the parent, so that
        // fragment sees results delivered to this host.
        if (pendingFragment != null) {
            pendingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UILog.i("HomeFragment", "onDestroy");
        // Adapters and view-model references are dropped; headBinding and homeViewModel keep their
        // values.
        healthInfoAdapter = null;
        imBundle = null;
        commonViewModel = null;
        videoAlbumAdapter = null;
        specialServiceAdapter = null;
        // Updates are removed before the references are cleared, so the manager stops calling the
        // listener.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationManager = null;
        locationListener = null;
        //取消eventbus
        EventBus.getDefault().unregister(this);
        //释放引用
        pendingFragment = null;
    }

    @Override
    public void onLoadMoreing(RefreshLayout refreshLayout) {
        new StringBuilder().append("onLoadMore: mCurPage ").append(currentPage);
        // currentPage already points past the last page the observer accepted, so this asks for
        // the following page.
        homeViewModel.loadHealthPage(currentPage);
    }

    @Override
    public void onRefreshing(RefreshLayout refreshLayout) {
        // Set before any request so the first health page that comes back replaces the list
        // instead of being appended.
        isRefreshing = true;
        currentPage = 1;
        homeViewModel.loadDefaultData();
        homeViewModel.loadHealthPage(currentPage);
        homeViewModel.loadSubBanner();
        // Both banner types feed the same getBanners LiveData; the display value of the first item
        // in each answer decides whether it becomes the carousel (0) or the lecture image (1).
        homeViewModel.loadBanners(1);
        homeViewModel.loadBanners(0);
        homeViewModel.refreshHomeData();
        homeViewModel.loadVideoAlbum();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        UILog.d("HomeFragment", "onRequestPermissionsResult");
        // PermissionReq matches the request code and calls the Result given in initData.
        PermissionReq.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * 接收EventBus消息
     *
     * @param messageInfo 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgFromEventBus(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        int code = messageInfo.getCode();
        if (code == 101) {
            headBinding.tvCity.setText(messageInfo.getMsg());
            SharedPreferencesUtil.saveCityParam(messageInfo.getMsg());
        } else if (code == 102) {
            homeViewModel.loadDefaultData();
        }
    }

    public final void initClickListeners() {
        headBinding.ivHealthLecture.setOnClickListener(this::onHealthLectureClick);
        // One CityMainFragment is created here and reused for every city tap.
        CityMainFragment cityMainFragment = CityMainFragment.newInstance();
        headBinding.tvCity.setOnClickListener(v -> onCityClick(cityMainFragment, v));
        headBinding.layoutSearch.setOnClickListener(this::onSearchClick);
        headBinding.layoutQuickConsult.setOnClickListener(this::onRegisterClick);
        headBinding.layoutNutritionPlan.setOnClickListener(this::onNutritionClick);
        headBinding.layoutHealthRecord.setOnClickListener(this::onHealthRecordClick);
        headBinding.layoutHealthDevice.setOnClickListener(this::onDeviceClick);
        // Static method reference, since opening that page needs no fragment state.
        headBinding.layoutHealthWisdom.setOnClickListener(HomeFragment::onHealthWisdomClick);
        headBinding.layoutSpecialistConsult.setOnClickListener(this::onCaldaNorClick);
        specialServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Logged-out users go to registration. Otherwise the grid position itself becomes
                // currentRightType, so later label lookups and branching use position numbers.
                if (LoginManager.INSTANCE.needLogin()) {
                    Intent intent = new Intent(requireActivity(), RegisterActivity.class);
                    startActivity(intent);
                } else {
                    currentRightType = position;
                    handleServiceAction(position);
                }
            }
        });
        headBinding.tvAlbumMore.setOnClickListener(this::onAlbumClick);
        headBinding.ivBannerLeft.setOnClickListener(this::onBannerLeftClick);
        headBinding.ivBannerMiddle.setOnClickListener(this::onBannerMiddleClick);
        headBinding.ivBannerRight.setOnClickListener(this::onBannerRightClick);
        videoAlbumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Casts the item to VideoAlbumInfo.ListBean and passes its id to the course detail
                // screen.
                VideoAlbumInfo.ListBean bean = (VideoAlbumInfo.ListBean) baseQuickAdapter.getItem(position);
                int albumId = bean.getId();
                Intent intent = new Intent(requireActivity(), CourseDetailActivity.class);
                intent.putExtra("key_album_id", albumId);
                startActivity(intent);
            }
        });
        healthInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The article id goes into the extras, and the activity, not the fragment, starts
                // the detail screen.
                HealthInfo.ListBean listBean = (HealthInfo.ListBean) baseQuickAdapter.getItem(position);
                int articleId = listBean.getId();
                Intent intent = new Intent(requireActivity(), HealthDetailActivity.class);
                intent.putExtra("BUNDLE_KEY_ARTICLE_ID", articleId);
                requireActivity().startActivity(intent);
            }
        });
    }

    /**
     * 观察viewModel的livedata变化
     */
    public final void observeViewModel() {
        //云药房
        homeViewModel.getPharmacy().observe(this, new IStateObserver<Pharmacy>(null) {
            @Override
            public void onDataChanged(Pharmacy pharmacy) {
                dismissLoading();
                if (SPUtils.getInstance().getBoolean("is_auth")) {
                    ARouterUtil.intentToWb("云药房", pharmacy.getUrl());
                } else {
                    Intent intent = new Intent(requireActivity(), ThirdAuthActivity.class);
                    intent.putExtra("PRIVATE_DOCTOR_TYPE", 2);
                    intent.putExtra("title", RightTypeManager.getInstance().getRightName(currentRightType));
                    intent.putExtra("path", pharmacy.getUrl());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoading();
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                dismissLoading();
            }

            @Override
            public void onReload(View v) {

            }
        });
        //特色服务模式
        homeViewModel.getSpecialServices().observe(this, this::onSpecialServiceLoaded);
        //健康服务
        homeViewModel.getHealthServices().observe(this, this::onHealthServiceLoaded);
        //健康百科
        homeViewModel.loadHealthPage(currentPage);
        // Example with totalPage 3: pages 1, 2 and 3 each pass currentPage <= totalPage, are
        // appended, and raise currentPage to 4. A further load-more then asks for page 4, fails
        // the check, adds nothing and marks no more data. During a refresh the page replaces the
        // list in either branch.
        homeViewModel.getHealthPage().observe(this, new IStateObserver<PageModel<HealthInfo.ListBean>>(null) {
            @Override
            public void onDataChanged(PageModel<HealthInfo.ListBean> listBeanPageModel) {
                List<HealthInfo.ListBean> mlInfos = listBeanPageModel.getList();
                // A null list is ignored and currentPage stays as it is.
                if (mlInfos == null) {
                    return;
                }
                Integer totalPage = listBeanPageModel.getTotalPage();
                //检测页码是否大于总页数
                if (currentPage <= totalPage) {
                    currentPage++;
                    if (isRefreshing) {
                        isRefreshing = false;
                        healthInfoAdapter.setList(listBeanPageModel.getList());
                        finishRefresh();
                    } else {
                        healthInfoAdapter.addData(listBeanPageModel.getList());
                    }
                    finishLoadMore();
                } else {
                    if (isRefreshing) {
                        isRefreshing = false;
                        healthInfoAdapter.setList(listBeanPageModel.getList());
                        finishRefresh();
                    }
                    finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onFail(String s) {
                // Clearing the flag makes the next successful page append rather than replace.
                isRefreshing = false;
                finishLoadFail();
                finishRefreshFail();
            }

            @Override
            public void onError(Throwable throwable) {
                isRefreshing = false;
                finishLoadFail();
                finishRefreshFail();
            }

            @Override
            public void onReload(View v) {

            }

            @Override
            public void onDataNull() {
                super.onDataNull();
                isRefreshing = false;
                finishRefresh();
                finishLoadMore();
            }
        });

        //Banner列表
        homeViewModel.loadBanners(0);
        homeViewModel.loadBanners(1);
        homeViewModel.getBanners().observe(this, new IStateObserver<List<BannerInfo>>(null) {

            //banner图点击
            private void onBannerClick(BannerInfo bannerInfo, int position) {
                new StringBuilder().append("initData: banner data = ").append(bannerInfo);
                if (bannerInfo == null) {
                    return;
                }
                String skipUrl = bannerInfo.getSkipUrl();
                if (skipUrl != null) {
                    if (skipUrl.contains("page/activity")) {
                        openWebPage(bannerInfo.getBannerName(), skipUrl);
                        return;
                    } else if (skipUrl.contains("page/article")) {
                        skipUrl = skipUrl + (skipUrl.contains("?") ? "&" : "?") + "APP=true";
                    }
                    ARouterUtil.intentToWb(bannerInfo.getBannerName(), skipUrl);

                }
                UILog.d("HomeFragment", "banner skipUrl " + skipUrl);
            }

            @Override
            public void onDataChanged(List<BannerInfo> bannerInfos) {
                // Only the first item's display value is read, and it decides how the whole list
                // is used.
                if (bannerInfos != null && bannerInfos.size() > 0) {
                    int display = bannerInfos.get(0).getDisplay();
                    if (display == 0) {
                        // Carousel of all banners, with a circle indicator of 3 dp dots and 3 dp
                        // spacing on the right.
                        headBinding.banner.setAdapter(new BannerImageAdapter<BannerInfo>(bannerInfos) {
                                    @Override
                                    public void onBindView(BannerImageHolder holder, BannerInfo data, int position, int size) {
                                        if (data != null) {
                                            BindingAdapters.loadFileImage(holder.imageView, data.getBannerUrl());
                                        }
                                    }
                                }).setIndicator(new CircleIndicator(requireActivity()))
                                .setIndicatorSelectedColor(ContextCompat.getColor(requireActivity(), R.color.color_446EEB))
                                .setIndicatorNormalColor(Color.WHITE)
                                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                                .setIndicatorNormalWidth(SizeUtils.dp2px(3))
                                .setIndicatorSelectedWidth(SizeUtils.dp2px(3))
                                .setIndicatorSpace(SizeUtils.dp2px(3));

                        // The cast gives the lambda the BannerInfo item type so onBannerClick
                        // receives the clicked banner.
                        headBinding.banner.setOnBannerListener((OnBannerListener<BannerInfo>) (data, position) -> {
                            onBannerClick(data, position);
                        });
                    } else if (display == 1) {
                        // Only the first banner is used: its image goes on the lecture view and
                        // its skip URL is kept for the lecture click.
                        String bannerUrl = bannerInfos.get(0).getBannerUrl();
                        new StringBuilder().append("onDataChanged: 视频").append(bannerUrl);
                        videoSkipUrl = bannerInfos.get(0).getSkipUrl();
                        BindingAdapters.loadFileImage(headBinding.ivHealthLecture, bannerUrl);
                    }


                }

            }

            @Override
            public void onReload(View v) {

            }
        });
        //视频专辑
        homeViewModel.loadVideoAlbum();
        homeViewModel.getVideoAlbum().observe(this, new IStateObserver<VideoAlbumInfo>(null) {
            @Override
            public void onDataChanged(VideoAlbumInfo videoAlbumInfo) {
                UILog.d("HomeFragment", "listBean = " + videoAlbumInfo);
                if (videoAlbumInfo != null) {
                    // Replaces the album list rather than appending, so refreshes do not duplicate
                    // albums.
                    videoAlbumAdapter.setList(videoAlbumInfo.getList());
                }
            }

            @Override
            public void onFail(String s) {
                // A failed album load ends the refresh as failed even when other sections
                // succeeded.
                finishRefreshFail();
            }

            @Override
            public void onError(Throwable throwable) {
                finishRefreshFail();
            }

            @Override
            public void onReload(View v) {

            }
        });

        //视频问诊链接
        homeViewModel.getVideoDoctor().observe(this, new Observer<VideoDoctorInfo>() {
            @Override
            public void onChanged(VideoDoctorInfo videoDoctorInfo) {
                dismissLoading();
                if (videoDoctorInfo != null && videoDoctorInfo.getData() != null) {
                    String pathUrl = videoDoctorInfo.getData().getPath();
                    String originID = videoDoctorInfo.getData().getOriginID();
                    UILog.d("HomeFragment", "originID = $originID,Path = $path");
                    if (SPUtils.getInstance().getBoolean("is_auth")) {
                        DorviNorManager.getInstance().openMiniProgram(originID, pathUrl);
                    } else {
                        Intent intent = new Intent(requireActivity(), ThirdAuthActivity.class);
                        intent.putExtra("PRIVATE_DOCTOR_TYPE", 1);
                        intent.putExtra("originID", originID);
                        intent.putExtra("path", pathUrl);
                        startActivity(intent);
                    }
                }
            }
        });
        //查询未关闭的房间
        homeViewModel.getUnclosedRooms().observe(this, new IStateObserver<UnCloseRoom>(null) {
            @Override
            public void onReload(View v) {

            }

            // No open room: the quick-consult flow goes on to check the 3001 right, whose answer
            // arrives in the doctor-rights observer.
            @Override
            public void onDataNull() {
                super.onDataNull();
                homeViewModel.loadDoctorRights("3001");
            }

            @Override
            public void onDataChanged(UnCloseRoom unCloseRoom) {
                // Channel 2 rooms open as a web page whose address is the base room URL followed
                // by the room id. Any other channel opens the IM screen with a fresh bundle, not
                // imBundle.
                if (unCloseRoom.getChannel() == 2) {
                    openWebPage("极速咨询", Constant.ONE_ONE_ROOM_BASE_URL + unCloseRoom.getRoomId());
                } else {
                    Intent intent = new Intent(requireActivity(), ImActivity.class);
                    intent.putExtra("key_room_id", String.valueOf(unCloseRoom.getRoomId()));
                    // 极速咨询(3001)的房间
                    Bundle roomBundle = new Bundle();
                    roomBundle.putInt("BUNDLE_KEY_IM_TYPE", 1);
                    roomBundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 1);
                    intent.putExtra("BUNDLE_KEY_IM", roomBundle);
                    startActivity(intent);
                }

            }
        });
        //查询专科咨询信息
        homeViewModel.getLabelText().observe(this, new IStateObserver<String>(null) {
            @Override
            public void onReload(View v) {

            }

            // No label: the specialist flow falls back to checking the 2000 right;
            // currentRightType 10 from onCaldaNorClick supplies the label later.
            @Override
            public void onDataNull() {
                homeViewModel.loadDoctorRights("2000");
            }

            @Override
            public void onDataChanged(String labelId) {
                dismissLoading();
                // The label id is appended after the chatroom route, a token is added, and the
                // page opens.
                String zhuankeUrl = Constant.BASE_HEALTH + "#/page/chatroom/" + labelId;
                zhuankeUrl = LRUtils.getUrlWithToken(zhuankeUrl);
                openWebPage("专科咨询", zhuankeUrl);
            }
        });
        //在线门诊是否开放
        homeViewModel.getNums().observe(this, new IStateObserver<Nums>(null) {
            @Override
            public void onDataChanged(Nums nums) {
                dismissLoading();
                // Only the string value "1" counts as open; login is checked only in that case,
                // and any other value shows a toast.
                if ("1".equals(nums.getValue())) {
                    if (LoginManager.INSTANCE.needLogin()) {
                        Intent intent = new Intent(requireActivity(), RegisterActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(requireActivity(), CaldaNorActivity.class);
                        startActivity(intent);
                    }
                } else {
                    showToast("敬请期待");
                }
            }

            @Override
            public void onFail(String s) {
                dismissLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoading();
            }

            @Override
            public void onReload(View v) {

            }
        });

        //查询权益状态
        homeViewModel.getDoctorRights().observe(this, new IStateObserver<DorviNorRightInfo>(null) {
            @Override
            public void onReload(View v) {

            }

            // Statuses 1, 2 and 3 show the no-right dialog; status 0 proceeds; any other status
            // only dismisses loading. Example: quick consult sets 100, finds no open room, asks
            // for right 3001; on status 0 with is_auth set it opens the fixed self-room URL
            // instead of the URL in the response.
            @Override
            public void onDataChanged(DorviNorRightInfo dorviNorRightInfo) {
                dismissLoading();
                int status = dorviNorRightInfo.getStatus();
                new StringBuilder().append("onDataChanged: status ").append(status);
                if (status == 3 ||
                        status == 2 ||
                        status == 1) {
                    //未购买该权益
                    String rightName = RightTypeManager.getInstance().getRightName(currentRightType);
                    showNoRightDialog(rightName);
                } else if (status == 0) {
                    String path = dorviNorRightInfo.getUrl();
                    // Video consult (6) and phone doctor (9) do not open the returned URL; they
                    // request the video-doctor link, which the getVideoDoctor observer opens.
                    if (currentRightType == 6 || currentRightType == 9) {
                        showLoading();
                        homeViewModel.loadVideoDoctor();
                    } else {
                        if (SPUtils.getInstance().getBoolean("is_auth")) {
                            if (currentRightType == 100) {
                                openWebPage("极速咨询", Constant.ONE_ONE_ROOM_SELF_URL);
                            } else {
                                openWebPage(RightTypeManager.getInstance().getRightName(currentRightType), path);
                            }
                        } else {
                            // Unlike the direct web path, the token is added here before the URL
                            // is handed to ThirdAuthActivity.
                            Intent intent = new Intent(requireActivity(), ThirdAuthActivity.class);
                            intent.putExtra("PRIVATE_DOCTOR_TYPE", 2);
                            if (currentRightType == 100) {
                                path = LRUtils.getUrlWithToken(Constant.ONE_ONE_ROOM_SELF_URL);
                            } else {
                                path = LRUtils.getUrlWithToken(path);
                            }
                            intent.putExtra("title", RightTypeManager.getInstance().getRightName(currentRightType));
                            intent.putExtra("path", path);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                dismissLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoading();
            }
        });

        //子Banner图
        homeViewModel.loadSubBanner();
        homeViewModel.getSubBanner().observe(this, new IStateObserver<SubBanner>(null) {
            @Override
            public void onReload(View v) {

            }

            @Override
            public void onDataChanged(SubBanner subBanner1) {
                // Kept so the sub-banner click handlers can read titles and URLs.
                subBanner = subBanner1;
                BindingAdapters.loadFileImage(headBinding.ivBannerLeft, subBanner1.getLeftImage());
                BindingAdapters.loadFileImage(headBinding.ivBannerMiddle, subBanner1.getMiddleImage());
                BindingAdapters.loadFileImage(headBinding.ivBannerRight, subBanner1.getRightImage());
            }
        });

        //咨询医生信息
        homeViewModel.getDoctorInfoLiveData().observe(this, new IStateObserver<CustomerServiceInfo>(null) {
            @Override
            public void onReload(View v) {

            }

            @Override
            public void onDataChanged(CustomerServiceInfo info) {
                UILog.d("HomeFragment", "医生在线，查询该用户是否有未完成的服务");
                dismissLoading();
                // The unfinished-service query below runs whether or not info was null, using
                // whatever doctorUid and doctorName hold.
                if (info != null) {
                    doctorUid = info.getUid();
                    doctorName = info.getName();
                }
                commonViewModel.getUnfinishedUserServices("3001");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                UILog.d("HomeFragment", "onError ");
                dismissLoading();
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                dismissLoading();
            }
        });
        //查询未完成的服务
        commonViewModel.getUnfinishedUserServicesLiveData().observe(this, new IStateObserver<UnFinishedUserServices>(null) {
            @Override
            public void onReload(View v) {

            }

            // No unfinished 3001 service: the patient form opens with the doctor's uid and name in
            // imBundle.
            @Override
            public void onDataNull() {
                super.onDataNull();
                UILog.d("HomeFragment", "没有未完成的服务，跳转到就诊人填写界面");
                imBundle.putInt("BUNDLE_KEY_IM_TYPE", 1);
                imBundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 1);
                imBundle.putLong("BUNDLE_KEY_DOCTOR_UID", doctorUid);
                imBundle.putString("BUNDLE_KEY_DOCTOR_NAME", doctorName);
                Intent intent = new Intent(requireActivity(), FillMedicalInformationActivity.class);
                intent.putExtra("BUNDLE_KEY_DOCTOR_INFO_ALL", imBundle);
                requireActivity().startActivity(intent);
            }

            @Override
            public void onDataChanged(UnFinishedUserServices unFinishedUserServices) {
                UILog.d("HomeFragment", "有未完成的服务，检查是否已付款，如果已付款则直接跳转到IM");
                OrderInfo orderInfo = unFinishedUserServices.getUserOrder();
                // Status 1 opens IM with the service id and room id; 0 opens payment with the
                // order id; other statuses open the patient form. A null order does nothing.
                if (orderInfo != null) {
                    Integer status = orderInfo.getStatus();
                    if (status == 1) {
                        //1已付款，可以直接跳过去
                        imBundle.putInt("BUNDLE_KEY_IM_TYPE", 1);
                        imBundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 1);
                        imBundle.putBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE", true);
                        imBundle.putLong("BUNDLE_KEY_IM_SERVICE_ID", unFinishedUserServices.getId());
                        Intent intent = new Intent(requireActivity(), ImActivity.class);
                        intent.putExtra("key_room_id", unFinishedUserServices.getRoomId());
                        intent.putExtra("BUNDLE_KEY_IM", imBundle);
                        startActivity(intent);
                    } else if (status == 0) {
                        // 0未付款，跳转到确认支付
                        Intent intent = new Intent(requireActivity(), ConfirmPaymentActivity.class);
                        intent.putExtra("BUNDLE_KEY_ORDER_ID", orderInfo.getId());
                        startActivity(intent);
                    } else {
                        //其它状态，展示就诊人界面
                        imBundle.putInt("BUNDLE_KEY_IM_TYPE", 1);
                        imBundle.putInt("BUNDLE_KEY_SERVICE_TYPE", 1);
                        imBundle.putLong("BUNDLE_KEY_DOCTOR_UID", doctorUid);
                        imBundle.putString("BUNDLE_KEY_DOCTOR_NAME", doctorName);
                        Intent intent = new Intent(requireActivity(), FillMedicalInformationActivity.class);
                        intent.putExtra("BUNDLE_KEY_DOCTOR_INFO_ALL", imBundle);
                        requireActivity().startActivity(intent);
                    }
                }
            }
        });
        //获取用户慢病信息
        homeViewModel.getSlowIllness().observe(this, new IStateObserver<SlowIllnessInfo>(null) {
            @Override
            public void onReload(View v) {

            }

            // A profile exists, so the chain continues: loadAppServices, then onAppIdLoaded loads
            // the text value, and onAppCodeLoaded opens the chronic-care page with that code.
            @Override
            public void onDataChanged(SlowIllnessInfo slowIllnessInfo) {
                UILog.d("HomeFragment", "onDataChanged ");
                dismissLoading();
                homeViewModel.loadAppServices();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoading();
            }

            @Override
            public void onFail(String s) {
                dismissLoading();
            }

            @Override
            public void onDataNull() {
                UILog.d("HomeFragment", "onDataNull ");
                dismissLoading();
                // Without a profile the parent starts the profile-edit fragment; without a parent
                // nothing opens.
                if (getParentFragment() != null) {
                    ((RootHomeFragment) (getParentFragment())).startFragment(SlowEditInfoFragment.newInstance());
                }
            }
        });

        //获取慢病应用的code
        homeViewModel.getTextValue().observe(this, HomeFragment::onAppCodeLoaded);
        //获取慢病的appId
        homeViewModel.getAppServices().observe(this, t -> onAppIdLoaded(t));
        //获取个人信息（慢病）
        homeViewModel.getSelfPatient().observe(this, new IStateObserver<SelfPatientInfo>(null) {
            @Override
            public void onReload(View v) {

            }

            @Override
            public void onDataNull() {
                dismissLoading();
            }

            // The query joins the stored sid token and the patient id. Codes 101, 102 and 103, set
            // by openMemberList, pick the base URL. Any other currentRightType opens nothing.
            @Override
            public void onDataChanged(SelfPatientInfo selfPatientInfo) {
                dismissLoading();
                if (selfPatientInfo == null) {
                    return;
                }
                String token = SharedPreferencesUtil.getSid();
                String url = "?token=" + token + "&patientId=" + selfPatientInfo.getId();
                switch (currentRightType) {
                    case 101:
                        //营养计划
                        ARouterUtil.intentToWb("营养计划", Constant.BASE_CHRONIC_NUTRITION_PLAN_URL + url);
                        break;
                    case 102:
                        //健康记录
                        ARouterUtil.intentToWb("健康记录", Constant.BASE_CHRONIC_HEALTH_DATA_MORE_URL + url);
                        break;
                    case 103:
                        //健康设备
                        ARouterUtil.intentToWb("健康设备", Constant.BASE_CHRONIC_URL + url);
                        break;
                }

            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoading();
            }

            @Override
            public void onFail(String s) {
                dismissLoading();
            }
        });
    }

    //判断权益状态，跳转页面
    public final void handleServiceAction(int position) {
        showLoading();
        switch (position) {
            case 6:
                //视频问诊
                homeViewModel.loadDoctorRights("3018");
                break;
            case 4:
                //电话咨询
                homeViewModel.loadDoctorRights("3009");
                break;
            case 5:
                //名医二诊
                openWebPage("名医二诊", Constant.BASE_HEALTH + "#/page/diagnosis");
                break;
            case 7:
                //协助挂号
                homeViewModel.loadDoctorRights("3002");
                break;
            case 9:
                //电话医生
                homeViewModel.loadDoctorRights("3020");
                break;
            case 0:
                //云药房 云药房的url为第三方app
                showLoading();
                homeViewModel.loadPharmacy();
                break;
            case 1:
                //智能问答
                Bundle bundle2 = new Bundle();
                bundle2.putInt("BUNDLE_KEY_ONLINE_MEDICAL_TYPE", 6);
                bundle2.putString("BUNDLE_KEY_WB_TITLE", "智能问答");
                bundle2.putString("BUNDLE_KEY_ONLINE_MEDICAL_SMART_ASK", smartAskUrl);
                // Kept in pendingFragment so activity results reach it; without a parent fragment
                // nothing starts.
                if (getParentFragment() != null) {
                    pendingFragment = OnlineMedicalFragment.newInstance(bundle2);
                    ((RootHomeFragment) (getParentFragment())).startFragment(pendingFragment);
                }
                break;
            case 2:
                //智能自诊
                Bundle bundle3 = new Bundle();
                bundle3.putInt("BUNDLE_KEY_ONLINE_MEDICAL_TYPE", 5);
                bundle3.putString("BUNDLE_KEY_WB_TITLE", "智能自诊");
                bundle3.putString("BUNDLE_KEY_ONLINE_MEDICAL_SMART_MEDICAL", smartMedicalUrl);
                if (getParentFragment() != null) {
                    pendingFragment = OnlineMedicalFragment.newInstance(bundle3);
                    ((RootHomeFragment) (getParentFragment())).startFragment(pendingFragment);
                }
                break;
            case 3:
                //药品还是外链
                ARouterUtil.intentToWb("医药自查", Constant.HK_DOMAIN + "/medicine/#/check-drugs-disease");
                break;

            case 8:
                //挂号小秘书
                homeViewModel.loadDoctorRights("3021");
                break;
        }
        dismissLoading();
    }

    /**
     * The button labelled activate is the cancel button: it goes to right activation, while the OK
     * button only closes the dialog.
     */
    public final void showNoRightDialog(String rightName) {
        new StringBuilder().append("showNoRightDialog: rightName ").append(rightName);
        CustomDialogFragment.create(requireActivity().getSupportFragmentManager()).setTitle("")
                .setContent("您未获得" + rightName + "权益").setCancelContent("去激活")
                .setCancelColor(getResources().getColor(R.color.color_446EEB)).setOkContent("取消")
                .setOkColor(getResources().getColor(R.color.color_999999)).setCancelOutside(true)
                .setCancelListener(view -> onRightActivateClick(view))
                .setOkListener(view -> onCancelDialogClick(view)).show();
    }

    /**
     * Users who have not completed the first-run profile are sent to add their own record instead
     * of to the member list. Only the others record currentClickIndex for the later patient-info
     * handling.
     */
    public final void openMemberList(int currentClickIndex) {
        // The branch is chosen by LoginManager.needLogin(). When true, the member-add screen opens
        // with add type 0 and currentRightType keeps its previous value. Otherwise the code 101 to
        // 103 is stored for the self-patient observer.
        if (LoginManager.INSTANCE.needLogin()) {
            Intent intent = new Intent(requireActivity(), MemberAddActivity.class);
            intent.putExtra("BUNDLE_KEY_SLOW_ADD_TYPE", 0);
            startActivity(intent);
        } else {
            currentRightType = currentClickIndex;
            Intent intent = new Intent(requireActivity(), FamilyMemberActivity.class);
            intent.putExtra("click_index", currentClickIndex);
            startActivity(intent);
        }
    }

    //跳转到慢病应用
    public static void onAppCodeLoaded(String text) {
        // Static because it uses only its argument; the code is appended as a query parameter of
        // the chronic-care web page.
        UILog.d("HomeFragment", "获取App code 成功 =  " + text);
        ARouterUtil.intentToWb("慢病管理", "https://chronic-platform.example/sc/web/h5/app/#/?code=" + text);
    }

    private void onSpecialServiceLoaded(List<SpecialServiceInfo> specialServiceInfo) {
        UILog.i("HomeFragment", "getSpecialServiceLiveData specialServiceInfo = " + specialServiceInfo);
        // Replaces rather than appends, so a refresh that delivers services shows them once.
        specialServiceAdapter.setList(specialServiceInfo);
        // Ends the refresh indicator on its own, apart from the health-page observer, which also
        // finishes refresh.
        finishRefresh();
    }

    private void onHealthServiceLoaded(List<HealthServiceInfo> healthServiceInfo) {
        // Needs at least three items: index 2 gives the question-answer URL and index 1 the
        // self-diagnosis URL. Shorter lists leave both URLs unchanged and do not end the refresh.
        if (healthServiceInfo != null && healthServiceInfo.size() > 2) {
            //(智能问答-url)2和(智能自诊-url)1
            smartAskUrl = healthServiceInfo.get(2).getServiceurl();
            smartMedicalUrl = healthServiceInfo.get(1).getServiceurl();
            finishRefresh();
        }
    }

    //请求到慢病应用的appid之后
    private void onAppIdLoaded(List<AppServiceInfo> appServiceInfo) {
        // Only the first service's appid is used for the code request.
        String appId = appServiceInfo.get(0).getAppid();
        UILog.d("HomeFragment", "获取APP Id 成功 " + appId);
        homeViewModel.loadTextValue(appId);
    }


    @DSLXflowInstrumented
    public static void onHealthWisdomClick(View view) {
        // The token is added before the page opens; each click handler below reports the click to
        // DSLXflowAutoTrackHelper after acting.
        ARouterUtil.intentToWb("健康智宝", LRUtils.getUrlWithToken(Constant.H5_PAGE_24_URL));
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onHealthLectureClick(View view) {
        // Opens videoSkipUrl as stored from the display-1 banner.
        openWebPage("健康讲堂", videoSkipUrl);
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onCaldaNorClick(View view) {
        if (LoginManager.INSTANCE.needLogin()) {
            Intent intent = new Intent(requireActivity(), RegisterActivity.class);
            startActivity(intent);
        } else {
            showLoading();
            // Code 10 makes RightTypeManager return the specialist label if the flow reaches the
            // rights or dialog step.
            currentRightType = 10;
            homeViewModel.loadLabelText(2000);
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onRegisterClick(View view) {
        if (LoginManager.INSTANCE.needLogin()) {
            Intent intent = new Intent(requireActivity(), RegisterActivity.class);
            startActivity(intent);
        } else {
            // Code 100 makes the rights observer open the fixed self-room URL and gives the
            // quick-consult label in the dialog.
            currentRightType = 100;
            homeViewModel.loadUnclosedRooms(3001);
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }


    @DSLXflowInstrumented
    private void onBannerLeftClick(View view) {
        // Taps before the sub-banner response arrives are ignored.
        if (subBanner != null) {
            openWebPage(subBanner.getLeftTitle(), subBanner.getLeftUrl());
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onBannerMiddleClick(View view) {
        if (subBanner != null) {
            openWebPage(subBanner.getMiddleTitle(), subBanner.getMiddleUrl());
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onBannerRightClick(View view) {
        if (subBanner != null) {
            openWebPage(subBanner.getRightTitle(), subBanner.getRightUrl());
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onAlbumClick(View view) {
        Intent intent = new Intent(getContext(), AlbumActivity.class);
        startActivity(intent);
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onNutritionClick(View view) {
        // Codes 101, 102 and 103 reach the self-patient observer through currentRightType to
        // choose the nutrition, record or device page.
        openMemberList(101);
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onHealthRecordClick(View view) {
        openMemberList(102);
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onDeviceClick(View view) {
        openMemberList(103);
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onCityClick(CityMainFragment cityFragment, View view) {
        if (getParentFragment() != null) {
            ((RootHomeFragment) (getParentFragment())).startFragment(cityFragment);
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    private void onSearchClick(View v) {
        if (getParentFragment() != null) {
            // A new search fragment is created on every tap.
            HomeSearchFragment homeSearchFragment = HomeSearchFragment.newInstance();
            ((RootHomeFragment) (getParentFragment())).startFragment(homeSearchFragment);
        }
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @DSLXflowInstrumented
    public static void onRightActivateClick(View view) {
        // Closes the dialog through the static dismiss, then navigates to the activation route.
        CustomDialogFragment.dismissDialogFragment();
        ARouter.getInstance().build("/rightacivate/RightActivateActivity").navigation();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    @DSLXflowInstrumented
    public static void onCancelDialogClick(View view) {
        CustomDialogFragment.dismissDialogFragment();
        DSLXflowAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Every URL sent through here gets the token, unlike the direct intentToWb calls elsewhere.
     */
    public final void openWebPage(String title, String url2) {
        url2 = LRUtils.getUrlWithToken(url2);
        ARouterUtil.intentToWb(title, url2);
    }

    /**
     * Codes match currentRightType values: 4 to 9 are grid positions, 10 is specialist consult and
     * 100 quick consult. The grid positions 0 to 3 and the codes 101 to 103 have no entry.
     */
    public enum RightType {
        RIGHT_QUICK(100, "极速咨询"),
        RIGHT_PHONE(4, "电话咨询"),
        RIGHT_SECOND(5, "名医二诊"),
        RIGHT_VIDEO(6, "视频问诊"),
        RIGHT_GH_HELP(7, "协助挂号"),
        RIGHT_GH_MS(8, "挂号小秘书"),
        RIGHT_PHONE_DOCTOR(9, "电话医生"),
        RIGHT_IMAGE_ZK(10, "专科咨询");

        public int code;
        public String label;

        RightType(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public static int getCode(RightType rightType) {
            return rightType.code;
        }

        public static String getLabel(RightType rightType) {
            return rightType.label;
        }

    }

    public static class RightTypeManager {
        /**
         * volatile makes the instance written inside the lock visible to threads that read it
         * without locking.
         */
        public static volatile RightTypeManager instance;

        /**
         * Double-checked lazy creation: the second null check inside the lock stops two threads
         * that both saw null from creating two instances.
         */
        public static RightTypeManager getInstance() {
            if (instance == null) {
                synchronized (RightTypeManager.class) {
                    if (instance == null) {
                        instance = new RightTypeManager();
                    }
                }
            }
            return instance;
        }


        /**
         * Linear scan of the enum. For example getRightName(6) returns the video-consult label,
         * and a code with no entry, such as -1 or 101, returns an empty string.
         */
        public String getRightName(int code) {
            for (RightType type : RightType.values()) {
                if (RightType.getCode(type) == code) {
                    return RightType.getLabel(type);
                }
            }
            return "";
        }
    }

    /*
     * 腾讯地图定位获取当前城市
     * */
    public static class CityLocationListener implements TencentLocationListener {
        /**
         * Weak so that pending location callbacks do not keep a destroyed fragment reachable;
         * callbacks after collection return early.
         */
        public WeakReference<HomeFragment> fragmentRef;

        public CityLocationListener(HomeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            HomeFragment homeFragment = fragmentRef.get();
            if (homeFragment == null) {
                return;
            }
            if (error == TencentLocation.ERROR_OK) {
                String city = location.getCity();
                UILog.d("HomeFragment", "onLocationChanged city " + city);
                // A fix only fills in the city when none is stored, so a user's choice from the
                // city page is kept.
                if (SharedPreferencesUtil.isCityNull()) {
                    homeFragment.headBinding.tvCity.setText(city);
                    SharedPreferencesUtil.saveCityParam(city);
                }
            } else {
                // Any location error shows the placeholder text, even when a stored city was on
                // screen.
                homeFragment.headBinding.tvCity.setText("请选择");
            }

        }


        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    }
}
