/*
 * Holds the observable state for the personal screens. There is one LiveData or StateLiveData
 * holder per data set: user, menus, orders and order details, prescriptions, cases, chat messages,
 * reports, news, member rights and the weimob orders. Each load method hands the matching holder
 * to the PersonalRepository singleton, which writes the result into it. Screens call a load method
 * and then observe the holder, through its getter or directly, since the fields are public.
 * getOrderList builds a paged order list whose first page also reports to orders.
 */
package com.jalsatra.home.personal.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.jalsatra.common.base.BaseViewModel;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.paging.LivePagedListFactory;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.personal.model.AdvisoryRecordPageInfo;
import com.jalsatra.home.personal.model.CaseDetail;
import com.jalsatra.home.personal.model.CaseList;
import com.jalsatra.home.personal.model.CasesData;
import com.jalsatra.home.personal.model.MyNewsInfo;
import com.jalsatra.home.personal.model.MyOrderInfo;
import com.jalsatra.home.personal.model.PersonMenuInfo;
import com.jalsatra.home.personal.model.PrescriptionData;
import com.jalsatra.home.personal.model.ReportInfo;
import com.jalsatra.home.personal.model.ServiceRecordsData;
import com.jalsatra.home.personal.model.UserServicePage;
import com.jalsatra.home.personal.model.requestbody.RegistrationDetail;
import com.jalsatra.home.personal.model.requestbody.SecondDetail;
import com.jalsatra.home.personal.model.requestbody.TelConsultationDetail;
import com.jalsatra.home.personal.model.requestbody.VideoVoiceDetail;
import com.jalsatra.home.personal.model.weimobInfo.WeimobData;

import app.personal.repo.PersonalRepository;

import java.util.Collections;
import java.util.List;

public class PersonalViewModel extends BaseViewModel {
    public final MutableLiveData<LoginUserInfo> loginUser = new MutableLiveData<>();
    public final MutableLiveData<List<PersonMenuInfo>> personMenus = new MutableLiveData<>();
    public final StateLiveData<PageModel<ServiceRecordsData>> serviceRecords = new StateLiveData();

    public final StateLiveData<PageModel<MyOrderInfo.ListBean>> orders = new StateLiveData();
    public final StateLiveData<MyOrderInfo.ListBean> orderDetail= new StateLiveData();
    public final StateLiveData<PageModel<UserServicePage>> userServicePages = new StateLiveData();
    public final StateLiveData<Integer> unreadCount = new StateLiveData();
    public final StateLiveData<PageModel<PrescriptionData>> prescriptions = new StateLiveData<>();
    public final StateLiveData<CasesData> casesData = new StateLiveData<>();
    public final StateLiveData<PageModel<ChatMsgInfo>> chatMessages = new StateLiveData<>();
    public final StateLiveData<PageModel<CaseList>> caseLists = new StateLiveData<>();
    public final StateLiveData<PageModel<AdvisoryRecordPageInfo>> advisoryRecords = new StateLiveData<>();
    public final StateLiveData<CaseDetail> caseDetail = new StateLiveData<>();
    public final StateLiveData<PrescriptionData> prescriptionData = new StateLiveData<>();

    public final StateLiveData<List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean>> memberRights = new StateLiveData<>();

    public final StateLiveData<VideoVoiceDetail> videoVoiceDetail = new StateLiveData<>();
    public final StateLiveData<TelConsultationDetail> telConsultationDetail = new StateLiveData<>();
    public final StateLiveData<RegistrationDetail> registrationDetail = new StateLiveData<>();
    public final StateLiveData<SecondDetail> secondDetail = new StateLiveData<>();
    public StateLiveData<List<ReportInfo>> reports = new StateLiveData<>();
    public StateLiveData<PageModel<MyNewsInfo.ListBean>> myNews = new StateLiveData<>();
    public final StateLiveData<Object> genericState = new StateLiveData<>();
    public final StateLiveData<OrderInfo> orderInfo = new StateLiveData<>();

    public final StateLiveData<PageModel<WeimobData>> weimobPage = new StateLiveData<>(); // 用于存储微盟订单列表


    public final StateLiveData<WeimobData> weimobData = new StateLiveData<>(); // 用于存储微盟订单详情

    /**
     * Taken from the repository singleton when the view model is built. Each load method does
     * nothing when it is null.
     */
    public final PersonalRepository repo = PersonalRepository.getInstance();


    /**
     * The detail result lands in weimobData, which getWeimobData exposes.
     */
    public void loadWeimobDetail(long mentId) {
        if (repo != null) {
            repo.fetchWeimobOrderDetail(mentId, weimobData);
        }
    }

    /**
     * page and pageSize go to the repository unchanged, and the list result lands in weimobPage.
     */
    public void loadWeimobPage(int page, int pageSize
    ) {

        if (repo != null) {
            repo.fetchWeimobOrders(page,pageSize,weimobPage);
        }

    }
    public StateLiveData<PageModel<WeimobData>> getWeimobPage() {
        return weimobPage;
    }
    public StateLiveData<RegistrationDetail>  getRegistrationDetail() {
        return registrationDetail;
    }

    public StateLiveData<SecondDetail> getSecondDetail() {
        return secondDetail;
    }
    /**
     * Fills loginUser, a plain MutableLiveData that getLoginUserInfo exposes as read-only
     * LiveData.
     */
    public void loadUserInfo() {
        if (repo != null)
            repo.loadLoginUserInfo(loginUser);
    }

    public void loadPersonMenus() {
        if (repo != null)
            repo.loadPersonalMenu(personMenus);
    }

    public void loadNews(int pageIndex) {
        if (repo != null) {
            repo.fetchMyNews(pageIndex,myNews);
        }
    }

    /**
     * The order id, named mentId, selects the single order written into orderDetail.
     */
    public void loadOrderDetail(long mentId) {
        if (repo != null) {
            repo.fetchMyOrder(mentId,orderDetail);
        }
    }

    public void loadPrescriptions(int pageIndex) {
        if (repo != null) {
            repo.fetchPrescriptions(pageIndex,prescriptions);
        }
 }

    public void loadPrescriptionData(long orderId) {
        if (repo != null) {
            repo.fetchPrescription(orderId,prescriptionData);
        }
}

    public void loadRegistrationDetail(long orderId) {
        if (repo != null) {
            repo.fetchRegistrationDetail(orderId,registrationDetail);
        }
    }

    public void loadSecondDetail(long orderId) {
        if (repo != null) {
            repo.fetchSecondDetail(orderId,secondDetail);
        }
    }

    /**
     * Takes a boxed Long, so a null id reaches the repository unchanged.
     */
    public void loadTelConsultationDetail(Long orderId) {
        if (repo != null) {
            repo.fetchTelConsultationDetail(orderId,telConsultationDetail);
        }
    }

    public void loadUnreadCount() {
        if (repo != null) {
            repo.fetchUnreadCount(unreadCount);
        }
    }

    public void loadVideoVoiceDetail(Long orderId) {
        if (repo != null) {
            repo.fetchVideoVoiceDetail(orderId,videoVoiceDetail);
        }
    }

    public void loadMemberRights() {
        if (repo != null) {
            repo.fetchMemberRights(memberRights);
        }
    }

    /**
     * The result lands in the Object-typed genericState holder.
     */
    public void loadReadAllNotices() {
        if (repo != null) {
            repo.fetchReadAllNotices(genericState);
        }
    }

    /**
     * Always passes 1 as the second argument with the order number; the result fills orderInfo.
     */
    public void loadOrder(String orderNo) {
        if (repo != null) {
            repo.fetchCrossPlatformOrder(orderNo,1,orderInfo);
        }
    }

    public void loadCaseDetail(long orderId) {
        if (repo != null) {
            repo.fetchCaseDetail(orderId,caseDetail);
        }

    }

    public void loadCaseList(int pageIndex) {
        if (repo != null) {
            repo.fetchCaseList(pageIndex,caseLists);
        }
    }

    /**
     * The type list goes to the repository as given, together with the paging values.
     */
    public void loadAdvisoryRecords(int page, int pageSize, List<Integer> type) {
        if (repo != null) {
            repo.fetchAdvisoryRecords(page, pageSize, type, advisoryRecords);
        }
    }

    public StateLiveData<PageModel<AdvisoryRecordPageInfo>> getAdvisoryRecords() {
        return advisoryRecords;
    }

    public StateLiveData<CaseDetail> getCaseDetail() {
        return caseDetail;
    }

    public StateLiveData<PageModel<CaseList>> getCaseList() {
        return caseLists;
    }

    public StateLiveData<OrderInfo> getOrderInfo() {
        return orderInfo;
    }

    public StateLiveData<PageModel<ChatMsgInfo>> getChatMessages() {
        return chatMessages;
    }

    public void loadChatMessages(int page,long sessionId) {

        if (repo != null) {
            repo.fetchFriendMessages(page, sessionId, chatMessages);
        }
    }


    public StateLiveData<PageModel<MyNewsInfo.ListBean>> getMyNews() {
        return myNews;
    }

    public StateLiveData<MyOrderInfo.ListBean> getOrderDetail() {
        return orderDetail;
    }

    /**
     * status is boxed, so null can be passed. Results go to orders, the same holder that
     * getOrderState and getOrders return.
     */
    public void loadOrderList(int pageIndex, Integer status) {
        if(repo!=null){
            repo.fetchMyOrders(pageIndex,status,orders);
        }
    }

    /**
     * 分页的订单列表（MyOrderFragment）：第一页的加载状态发到 orders（getOrderState），页码从 1 开始
     */
    public LiveData<PagedList<MyOrderInfo.ListBean>> getOrderList() {
        // Each call builds a new LiveData and data source, so a screen should call it once and
        // keep the result.
        return new LivePagedListFactory<Integer, MyOrderInfo.ListBean>()
                .setPageKeyedDataSource(new PageKeyedDataSource<Integer, MyOrderInfo.ListBean>() {
                    @Override
                    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, MyOrderInfo.ListBean> callback) {
                        // The first page is always page 1 with a null status and posts its state
                        // to orders. Its callback names 2 as the next key.
                        repo.fetchMyOrders(1, null, orders, result -> callback.onResult(result.getList(), null, 2));
                    }

                    @Override
                    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, MyOrderInfo.ListBean> callback) {
                        // Returning an empty list with a null key stops paging backwards.
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, MyOrderInfo.ListBean> callback) {
                        // Later pages pass a null holder, so only the first load touches orders.
                        // The next key is key + 1, e.g. loading key 2 fetches page 2 and sets the
                        // next key to 3.
                        repo.fetchMyOrders(params.key, null, null, result -> callback.onResult(result.getList(), params.key + 1));
                    }
                })
                .create();
    }

    public StateLiveData<PageModel<MyOrderInfo.ListBean>> getOrderState() {
        return orders;
    }

    public LiveData<List<PersonMenuInfo>> getPersonMenus() {
        return personMenus;
    }

    public StateLiveData<PageModel<PrescriptionData>> getPrescriptions() {
        return prescriptions;
    }

    public StateLiveData<PrescriptionData> getPrescriptionData() {
        return prescriptionData;
    }


    /**
     * The result lands in reports.
     */
    public void loadReports() {
        if (repo != null) {
         repo.fetchReservations(reports);
        }
    }

    public StateLiveData<List<ReportInfo>> getReports() {
        return reports;
    }


    public StateLiveData<PageModel<MyOrderInfo.ListBean>> getOrders() {
        return orders;
    }

    public StateLiveData<TelConsultationDetail> getTelConsultationDetail() {
        return telConsultationDetail;
    }

    public StateLiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    public LiveData<LoginUserInfo> getLoginUserInfo() {
        return loginUser;
    }

    public StateLiveData<VideoVoiceDetail> getVideoVoiceDetail() {
        return videoVoiceDetail;
    }
    public StateLiveData<List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean>> getMemberRights() {
        return memberRights;
    }


    /**
     * The size argument is used as the page index, with status 0. For example,
     * loadOrderListPage(3) fetches page 3 with status 0 into orders.
     */
    public void loadOrderListPage(int size) {
        loadOrderList(size, 0);
    }

    public StateLiveData<WeimobData> getWeimobData() {
        return weimobData;
    }
}
