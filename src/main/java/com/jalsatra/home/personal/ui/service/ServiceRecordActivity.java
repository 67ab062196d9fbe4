/*
 * Shows the user's service records as a paged list with pull-to-refresh and load-more, filtered by
 * service type and by patient. initData wires the views, observes two view models and requests the
 * first page. After that, every request goes through loadAdvisoryRecords using the shared fields
 * pageNum, patientId and bizCodes, and the record observer moves pageNum forward and fills the
 * adapter. The service-type popup and the patient popup share one adapter and one PopupWindow
 * field, and each filter change resets paging before reloading. Tapping a record opens a screen
 * chosen by its bizCode.
 */
package com.jalsatra.home.personal.ui.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.ARouterUtil;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityServiceRecordBinding;
import com.jalsatra.home.im.ui.ImActivity;
import com.jalsatra.home.caldanor.model.PatientListInfo;
import com.jalsatra.home.caldanor.viewmodel.OnlineViewModel;
import com.jalsatra.home.personal.adapter.AdvisoryRecordPageAdapter;
import com.jalsatra.home.personal.adapter.PublicServiceAdapter;
import com.jalsatra.home.personal.model.AdvisoryRecordPageInfo;
import com.jalsatra.home.personal.model.DoctorInfo;
import com.jalsatra.home.personal.ui.record.ImMsgRecordActivity;
import com.jalsatra.home.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ServiceRecordActivity extends BaseActivity<ActivityServiceRecordBinding> {
    private PersonalViewModel personalViewModel;
    /**
     * Next 1-based page to request. The record observer advances it only after a page arrives, and
     * refresh and filter changes set it back to 1.
     */
    private int pageNum = 1;
    /**
     * Total page count from the latest response. It stays 0 until the first response arrives, so a
     * load-more before then takes the no-more-data branch.
     */
    private int totalPage;
    /**
     * Backs both the service-type popup and the patient popup, so each popup replaces the other's
     * list, selection and click listener.
     */
    private final PublicServiceAdapter publicServiceAdapter = new PublicServiceAdapter();
    /**
     * Holds whichever popup was created most recently; the item handlers dismiss it through this
     * field.
     */
    private PopupWindow popupWindow;

    private final AdvisoryRecordPageAdapter advisoryRecordAdapter = new AdvisoryRecordPageAdapter();

    private OnlineViewModel onlineViewModel;
    /**
     * Parallel lists: a name and the id at the same index belong to one patient. Both are cleared
     * and rebuilt each time the patient list is delivered.
     */
    private List<String> patientNames = new ArrayList<>();
    private List<Long> patientIds = new ArrayList<>();
    private int selectedPatientIndex;
    /**
     * Stays 0 until a patient is picked and is sent with every page request. It is set with
     * intValue from the stored long id.
     */
    private int patientId;
    /**
     * Holds the same codes as the default branch of the service-type switch, so at first every
     * service type is requested.
     */
    private List<Integer> bizCodes = Arrays.asList(101, 102, 103, 104, 105, 106, 107, 112, 114, 116, 160);
    private String selectedPatientName = "";

    private String searchKeyword = "";

    /**
     * Position in the service-type label list. It drives the highlighted row when the popup
     * reopens and the label shown after it closes.
     */
    private int serviceTypeIndex = 0;

    /**
     * Set to this activity in initData. Both popups inflate through getContext, so neither can
     * open before initData runs.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_record;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.serviceRecordRefreshLayout;
    }

    @Override
    public void initData() {
        setContext(this);

        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.personal_title_service_record);
        mViewDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        mViewDataBinding.llServiceType.setOnClickListener(this::showServiceTypePopup);
        mViewDataBinding.llPatient.setOnClickListener(this::refreshOnlinePatients);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mViewDataBinding.rvServiceRecord.setLayoutManager(mLayoutManager);
        mViewDataBinding.rvServiceRecord.setAdapter(advisoryRecordAdapter);
        // Both view models are scoped to this activity, so they keep their state across
        // configuration changes.
        personalViewModel = new ViewModelProvider(this).get(PersonalViewModel.class);
        onlineViewModel = new ViewModelProvider(this).get(OnlineViewModel.class);

        // Each emission of the patient list opens the patient popup. The patient row therefore
        // shows its popup only after refreshOnlinePatients triggers a load.
        if (onlineViewModel != null) {
            LiveData<List<PatientListInfo>> patientList = onlineViewModel.getPatientList();
            if (patientList != null) {
                patientList.observe(this, patientListInfos -> showPatientPopup(patientListInfos));
            }
        }

        // The observer is given the refresh layout, and the base IStateObserver handling runs
        // through the super calls in the overrides below.
        personalViewModel.getAdvisoryRecords().observe(this, new IStateObserver<PageModel<AdvisoryRecordPageInfo>>(mViewDataBinding.serviceRecordRefreshLayout) {
            @Override
            public void onDataChanged(PageModel<AdvisoryRecordPageInfo> pm) {
                totalPage = pm.getTotalPage().intValue();

                // A response with a null list ends both spinners and leaves pageNum and the
                // adapter unchanged.
                if (pm.getList() == null) {
                    finishRefresh();
                    finishLoadMore();
                    return;
                }

                // Example: pageNum 1 with totalPage 3 sets pageNum to 2 and shows page 1. After
                // page 3 arrives, pageNum becomes 4, so the next load-more reports that there is
                // no more data.
                if (pageNum <= totalPage) {
                    pageNum++;

                    // A pull-to-refresh replaces the list, while any other load, including a
                    // filter change, appends to it. Filter changes clear the adapter first, so
                    // appending there starts from empty.
                    if (mViewDataBinding.serviceRecordRefreshLayout.isRefreshing()) {
                        advisoryRecordAdapter.setList(pm.getList());
                        finishRefresh();
                    } else {
                        advisoryRecordAdapter.addData(pm.getList());
                    }

                    finishLoadMore();
                } else {
                    finishRefresh();
                    finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onReload(View v) {
            }


            @Override
            public void onError(Throwable e) {
                // The base error handling runs before both the refresh and the load-more
                // indicators are marked as failed.
                super.onError(e);

                finishRefreshFail();
                finishLoadFail();
            }

            @Override
            public void onDataNull() {
                super.onDataNull();

                finishRefresh();
                finishLoadMore();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);

                finishRefreshFail();
                finishLoadFail();
            }
        });
        // First request, with page 1, no patient chosen and all service types.
        personalViewModel.loadAdvisoryRecords(pageNum, patientId, bizCodes);

        // Requests pageNum, which the observer has already moved to the next page. The same bound
        // as in the observer stops requests beyond totalPage.
        mViewDataBinding.serviceRecordRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (pageNum <= totalPage) {
                personalViewModel.loadAdvisoryRecords(pageNum, patientId, bizCodes);
            } else {
                finishLoadMoreWithNoMoreData();
            }
        });

        // Routes by bizCode. Codes that match no branch do nothing, and a null item is ignored.
        advisoryRecordAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            AdvisoryRecordPageInfo item = (AdvisoryRecordPageInfo) baseQuickAdapter.getItem(i);
            if (item == null) {
                return;
            }
            // These three codes are chat-based consultations. Their open status codes send the
            // user back into the live chat.
            if (item.getBizCode() == 101 || item.getBizCode() == 105 || item.getBizCode() == 116) {
                // Unfinished consultations reopen the chat, the others show the message history
                if (item.getBizStatus() == 10102 || item.getBizStatus() == 10502 || item.getBizStatus() == 11602) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("BUNDLE_KEY_IM_TYPE", 1);
                    // Maps bizCode to the chat screen's service type: 101 gives 1, 116 gives 11
                    // and 105 gives 2.
                    bundle.putInt("BUNDLE_KEY_SERVICE_TYPE", item.getBizCode() == 101 ? 1 : item.getBizCode() == 116 ? 11 : 2);
                    bundle.putBoolean("BUNDLE_KEY_FROM_SPEED_CONSULT", false);
                    bundle.putBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE", true);
                    bundle.putLong("BUNDLE_KEY_IM_SERVICE_ID", item.getBizId());
                    bundle.putLong("BUNDLE_KEY_DOCTOR_UID", item.getDoctorId());
                    Intent intent = new Intent(this, ImActivity.class);
                    intent.putExtra("BUNDLE_KEY_IM", bundle);
                    // The chat screen is started only when a chat room exists, because it needs
                    // the room id as a string extra.
                    if (item.getChatRoom() != null) {
                        intent.putExtra("key_room_id", String.valueOf(item.getChatRoom().getId()));
                        startActivity(intent);
                    }
                } else if (item.getChatRoom() != null) {
                    Intent intent = new Intent(this, ImMsgRecordActivity.class);
                    intent.putExtra("BUNDLE_KEY_DOCTOR_UID", item.getDoctorId());
                    intent.putExtra("BUNDLE_KEY_IM_SERVICE_ID", item.getBizId());
                    DoctorInfo doctorInfo = item.getDoctorInfo();
                    intent.putExtra("BUNDLE_KEY_DOCTOR_NAME", doctorInfo != null ? doctorInfo.getName() : null);
                    intent.putExtra("BUNDLE_KEY_DOCTOR_AVATAR", doctorInfo != null ? doctorInfo.getAvatar() : null);
                    startActivity(intent);
                }
            } else if (item.getBizCode() == 114) {
                // Codes 114 and 107 both open the registration screen and differ only in the
                // rightCode extra.
                Intent intent = new Intent(this, RegistrationActivity.class);
                intent.putExtra("rightCode", "3002");
                intent.putExtra("serviceId", item.getBizId());
                startActivity(intent);
            } else if (item.getBizCode() == 107) {
                Intent intent = new Intent(this, RegistrationActivity.class);
                intent.putExtra("rightCode", "3021");
                intent.putExtra("serviceId", item.getBizId());
                startActivity(intent);
            } else if (item.getBizCode() == 106) {
                // The token query parameters are extended with the record id and rightCode, then
                // appended to the health page route and opened in a web view.
                Map<String, String> paramsTokenMap = LRUtils.getUrlTokenParams();
                paramsTokenMap.put("bizId", String.valueOf(item.getBizId()));
                paramsTokenMap.put("rightCode", "3017");
                String yjUrl = LRUtils.getUrlWithQueryParams(Constant.BASE_HEALTH + "#/page/service-record/detail-myej", paramsTokenMap);
                ARouterUtil.Companion.intentToWb("名医二诊", yjUrl);
            } else if (item.getBizCode() == 112) {
                // Phone consultations pass only the service id to their detail screen.
                Intent intent = new Intent(this, TelConsultationDetailActivity.class);
                intent.putExtra("serviceId", item.getBizId());
                startActivity(intent);
            } else if (item.getBizCode() == 103 || item.getBizCode() == 104) {
                // Codes 103 and 104 share rightCode 3018, while 102 uses 3020 on the same detail
                // screen.
                Intent intent = new Intent(this, ServiceRecordDetailActivity.class);
                intent.putExtra("rightCode", "3018");
                intent.putExtra("serviceId", item.getBizId());
                startActivity(intent);
            } else if (item.getBizCode() == 102) {
                Intent intent = new Intent(this, ServiceRecordDetailActivity.class);
                intent.putExtra("rightCode", "3020");
                intent.putExtra("serviceId", item.getBizId());
                startActivity(intent);
            } else if (item.getBizCode() == 160) {
                if (item.getChatRoom() != null) {
                    // Code 160 opens a web chat room by id and needs a chat room, just like the
                    // consultation history.
                    openHealthTipChat(item.getChatRoom().getId());
                }
            }
        });
    }

    /**
     * Builds the chat room route under the health base URL, adds the token and opens it in a web
     * view with a fixed title.
     */
    public final void openHealthTipChat(long roomId) {
        String url = LRUtils.getUrlWithToken(Constant.BASE_HEALTH + "#/page/chatroom/" + roomId);
        ARouterUtil.Companion.intentToWb("健康饮食指导", url);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("ClickableViewAccessibility")
    public final void showServiceTypePopup(View view) {
        // A new view and a new PopupWindow are built on every tap, and the shared adapter is
        // rebound to them.
        View popup = LayoutInflater.from(getContext()).inflate(R.layout.item_rv_public_service, null, false);
        RecyclerView rvService = popup.findViewById(R.id.rv_public_service);
        rvService.setLayoutManager(new LinearLayoutManager(getContext()));
        rvService.setAdapter(publicServiceAdapter);
        // The label order must match the positions used in the dismiss handler's label mapping,
        // where position 1 is the second label, and so on.
        publicServiceAdapter.setList(new ArrayList<>(Arrays.asList("全部服务", "极速咨询", "专科图文", "电话咨询", "电话医生", "视频问诊", "专科视频", "挂号小秘书", "协助挂号", "名医二诊", "健康饮食指导")));
        publicServiceAdapter.selectItem(serviceTypeIndex);
        // Setting this listener replaces the patient popup's listener on the shared adapter.
        publicServiceAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            String typeName = String.valueOf(adapter.getItem(position));
            List<Integer> codes;
            // Codes are chosen by label text, not by position. The first label, and any text that
            // matches no case, falls to the default of all codes.
            switch (typeName) {
                case "极速咨询":
                    codes = Arrays.asList(101);
                    break;
                case "专科图文":
                    codes = Arrays.asList(105, 116);

                    break;
                case "电话咨询":
                    codes = Arrays.asList(112);
                    break;
                case "电话医生":
                    codes = Arrays.asList(102);
                    break;
                case "视频问诊":
                    codes = Arrays.asList(103);
                    break;
                case "专科视频":
                    codes = Arrays.asList(104);
                    break;
                case "挂号小秘书":
                    codes = Arrays.asList(107);
                    break;
                case "协助挂号":
                    codes = Arrays.asList(114);
                    break;
                case "名医二诊":
                    codes = Arrays.asList(106);
                    break;
                case "健康饮食指导":
                    codes = Arrays.asList(160);
                    break;
                default:
                    codes = Arrays.asList(101, 102, 103, 104, 105, 106, 107, 112, 114, 116, 160);
                    break;
            }

            // A new filter resets paging and clears the list before page 1 is requested with the
            // current patient. The response then appends to the empty list, because no
            // pull-to-refresh is running.
            bizCodes = codes;
            pageNum = 1;
            serviceTypeIndex = position;
            advisoryRecordAdapter.setList(null);
            personalViewModel.loadAdvisoryRecords(pageNum, patientId, bizCodes);
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

        });

        // Passing true as the last argument makes the popup focusable, and together with outside
        // touch this lets a tap outside close it.
        popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.anim_pop);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        View anchor = findViewById(R.id.tv_all);
        // Drops down 1dp below the tv_all view, and the arrow flips up while the popup is open.
        popupWindow.showAsDropDown(anchor, 0, SizeUtils.dp2px(1f));
        mViewDataBinding.ivServiceTypeArrow.setBackground(getResources().getDrawable(R.mipmap.ic_triangle_up));

        // On close, the arrow flips back down and the header label is taken from serviceTypeIndex.
        // For example, index 2 shows the third label, while 0 or any index above 10 shows the
        // first.
        popupWindow.setOnDismissListener(() -> {
            mViewDataBinding.ivServiceTypeArrow.setBackground(getResources().getDrawable(R.mipmap.ic_triangle_down));
            mViewDataBinding.tvAll.setText(serviceTypeIndex == 1 ? "极速咨询" : serviceTypeIndex == 2 ? "专科图文" : serviceTypeIndex == 3 ? "电话咨询" : serviceTypeIndex == 4 ? "电话医生" : serviceTypeIndex == 5 ? "视频问诊" : serviceTypeIndex == 6 ? "专科视频" : serviceTypeIndex == 7 ? "挂号小秘书" : serviceTypeIndex == 8 ? "协助挂号" : serviceTypeIndex == 9 ? "名医二诊" : serviceTypeIndex == 10 ? "健康饮食指导" : "全部服务");
        });
    }

    /**
     * Only starts the load; the popup appears later, when the patient LiveData emits.
     */
    public final void refreshOnlinePatients(View view) {
        if (onlineViewModel != null) {
            onlineViewModel.loadPatientList();
        }
    }

    /**
     * Rebuilds the parallel name and id lists so that an adapter position can be turned back into
     * a patient id.
     */
    private void showPatientPopup(List<PatientListInfo> patientList) {
        patientNames.clear();
        patientIds.clear();

        for (int i = 0, len = patientList.size(); i < len; i++) {
            PatientListInfo info = patientList.get(i);

            String name = info.getName();
            Number id = info.getId();
            patientNames.add(name);
            patientIds.add(id.longValue());
        }

        View popup = LayoutInflater.from(getContext()).inflate(R.layout.item_rv_public_service, null, false);
        RecyclerView rvService = popup.findViewById(R.id.rv_public_service);
        rvService.setLayoutManager(new LinearLayoutManager(getContext()));
        rvService.setAdapter(publicServiceAdapter);

        // A pick resets paging and clears the list, then reloads with the chosen patient and the
        // current service-type codes.
        publicServiceAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            selectedPatientName = String.valueOf(adapter.getItem(position));
            pageNum = 1;
            selectedPatientIndex = position;
            // The position is valid as an index into patientIds because the adapter shows
            // patientNames, which is built in the same order.
            patientId = patientIds.get(position).intValue();
            advisoryRecordAdapter.setList(null);
            personalViewModel.loadAdvisoryRecords(pageNum, patientId, bizCodes);

            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
        // The list is set after the listener and then the previously chosen row is highlighted.
        // selectedPatientIndex is 0 until a patient is picked.
        publicServiceAdapter.setList(patientNames);
        publicServiceAdapter.selectItem(selectedPatientIndex);

        popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.anim_pop);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        View anchor = findViewById(R.id.tv_all);
        // Anchored to the same tv_all view as the service-type popup, but with no vertical offset.
        popupWindow.showAsDropDown(anchor, 0, 0);
        mViewDataBinding.ivPatientArrow.setBackground(getResources().getDrawable(R.mipmap.ic_triangle_up));

        // Only the patient arrow is restored on close; the header text is not changed.
        popupWindow.setOnDismissListener(() -> mViewDataBinding.ivPatientArrow.setBackground(getResources().getDrawable(R.mipmap.ic_triangle_down)));
    }

    /**
     * Pull-to-refresh clears the list and requests page 1 with the current patient and type
     * filters. The observer then replaces the list because the layout is refreshing.
     */
    @Override
    public void onRefreshing(RefreshLayout it) {
        pageNum = 1;
        advisoryRecordAdapter.setList(null);
        personalViewModel.loadAdvisoryRecords(pageNum, patientId, bizCodes);
    }
}
