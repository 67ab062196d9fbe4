/*
 * Singleton that issues the personal-center requests declared in PersonalApi and builds the local
 * menu list, delivering every result through LiveData holders supplied by the callers. Each
 * network method first calls ensureApi so the Retrofit proxy exists. Where a body is needed, it
 * turns a paging or filter object into a JSON RequestBody with a new Gson. It runs the call on the
 * RxJava io scheduler and switches back to the Android main thread, where a BaseStateObserver (or,
 * for the login info, a BaseObserver) writes into the caller's LiveData. The api proxy and the
 * menuItems list are shared by everyone who calls getInstance. The methods return at once, and
 * results arrive later on the main thread.
 */
package app.personal.repo;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.LoadCallback;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.common.model.OrderInfo;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.personal.model.AdvisoryRecordPageInfo;
import com.jalsatra.home.personal.model.CaseDetail;
import com.jalsatra.home.personal.model.CaseList;
import com.jalsatra.home.personal.model.MyNewsInfo;
import com.jalsatra.home.personal.model.MyOrderInfo;
import com.jalsatra.home.personal.model.PersonMenuInfo;
import com.jalsatra.home.personal.model.PrescriptionData;
import com.jalsatra.home.personal.model.ReportInfo;
import com.jalsatra.home.personal.model.requestbody.Page;
import com.jalsatra.home.personal.model.requestbody.PageLoad;
import com.jalsatra.home.personal.model.requestbody.PatientReqVo;
import com.jalsatra.home.personal.model.requestbody.PostAdvisoryRecordPage;
import com.jalsatra.home.personal.model.requestbody.PostMyNewsInfo;
import com.jalsatra.home.personal.model.requestbody.PostMyOrderWithStatus;
import com.jalsatra.home.personal.model.requestbody.RegistrationDetail;
import com.jalsatra.home.personal.model.requestbody.SecondDetail;
import com.jalsatra.home.personal.model.requestbody.TelConsultationDetail;
import com.jalsatra.home.personal.model.requestbody.VideoVoiceDetail;
import com.jalsatra.home.personal.model.weimobInfo.WeimobData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalRepository {

    /**
     * Content type for every JSON request body built here, parsed once when the class is
     * initialized.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Null until ensureApi builds it, then reused by every request; because it is public, a value
     * assigned from outside is used as is, since ensureApi only builds a proxy while the field is
     * null.
     */
    public PersonalApi api;
    /**
     * Backing list for the menu; loadPersonalMenu clears and refills this same instance on each
     * call, so a list obtained from an earlier LiveData value changes along with it.
     */
    public List<PersonMenuInfo> menuItems = new ArrayList<>();

    /**
     * Private so that the instance held by InstanceHolder is the only one.
     */
    private PersonalRepository() {
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the instance, on the
     * first getInstance call, and class initialization runs only once even when threads race.
     */
    private static class InstanceHolder {
        private static final PersonalRepository INSTANCE = new PersonalRepository();
    }

    public static PersonalRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * orderType is sent as the sourceType query value. Subscribing on io keeps the HTTP call off
     * the main thread, and observeOn mainThread lets BaseStateObserver update the LiveData from
     * the main thread; every fetch below follows the same chain.
     */
    public void fetchCrossPlatformOrder(
            String tradeNo, int orderType, StateLiveData<OrderInfo> state
    ) {
        ensureApi();
        api.getCrossPlatformOrder(tradeNo, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    public void fetchCaseDetail(long caseId, StateLiveData<CaseDetail> state) {
        ensureApi();
        api.getCaseDetail(caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    public void fetchCaseList(
            int pageIndex, StateLiveData<PageModel<CaseList>> state
    ) {
        // The page size is fixed at 20, so pageIndex 3 sends the JSON of PageLoad(3, 20).
        RequestBody pageRequestJson = RequestBody.create(
                new Gson().toJson(new PageLoad(pageIndex, 20)), JSON_MEDIA_TYPE
        );
        ensureApi();
        api.pageMedicalRecords(pageRequestJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state, false));
    }

    public void fetchAdvisoryRecords(
            int pageIndex,
            int serviceType,
            List<Integer> bizType,
            StateLiveData<PageModel<AdvisoryRecordPageInfo>> state
    ) {
        PostAdvisoryRecordPage postBody;
        // A serviceType of 0 is passed as null rather than 0, and a default Gson leaves null
        // fields out of the JSON, so the body then has no service type value; serviceType 2, for
        // example, is sent as 2.
        if (serviceType == 0) {
            postBody = new PostAdvisoryRecordPage(pageIndex, null, bizType);
        } else {
            postBody = new PostAdvisoryRecordPage(pageIndex, serviceType, bizType);
        }
        RequestBody pageRequestJson = RequestBody.create(
                new Gson().toJson(postBody), JSON_MEDIA_TYPE
        );
        ensureApi();
        api.pageAdvisoryRecords(pageRequestJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state, false));
    }

    public void fetchFriendMessages(
            int pageIndex,
            long serviceId,
            StateLiveData<PageModel<ChatMsgInfo>> state
    ) {
        // Serializes a page size of 20 together with the serviceId whose messages are requested.
        PatientReqVo reqVo = new PatientReqVo(pageIndex, 20, serviceId);
        RequestBody pageRequestJson = RequestBody.create(
                new Gson().toJson(reqVo), JSON_MEDIA_TYPE
        );
        ensureApi();
        api.pageFriendMessages(pageRequestJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    public void fetchRegistrationDetail(long serviceId, StateLiveData<RegistrationDetail> state) {
        ensureApi();
        api.getRegistrationDetail(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    public void fetchReservations(StateLiveData<List<ReportInfo>> state) {
        ensureApi();
        api.getReservations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    public void fetchSecondDetail(long serviceId, StateLiveData<SecondDetail> state) {
        ensureApi();
        api.getSecondDetail(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    /**
     * serviceId is a boxed Long that is unboxed for the long API parameter, so a null argument
     * throws NullPointerException before any request starts.
     */
    public void fetchTelConsultationDetail(
            Long serviceId, StateLiveData<TelConsultationDetail> state
    ) {
        ensureApi();
        api.getTelConsultationDetail(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    /**
     * The same unboxing rule applies here: a null serviceId fails before the call.
     */
    public void fetchVideoVoiceDetail(
            Long serviceId, StateLiveData<VideoVoiceDetail> state
    ) {
        ensureApi();
        api.getVideoVoiceDetail(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    public void fetchWeimobOrderDetail(long outNo, StateLiveData<WeimobData> state) {
        ensureApi();
        api.getWeimobOrderDetail(outNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    /**
     * Unlike the other list methods, this one takes the page size from the caller, so (2, 15)
     * sends PageLoad(2, 15).
     */
    public void fetchWeimobOrders(int pageIndex, int pageSize, StateLiveData<PageModel<WeimobData>> state) {
        ensureApi();
        PageLoad reqVo = new PageLoad(pageIndex, pageSize);
        RequestBody pageRequestJson = RequestBody.create(
                new Gson().toJson(reqVo), JSON_MEDIA_TYPE
        );
        api.queryWeimobOrders(pageRequestJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state, false));
    }

    /**
     * Builds the proxy from RetrofitHelper with Constant.BASE_URL the first time it is needed;
     * every network method calls this before using api, because api is null until then.
     */
    private void ensureApi() {
        if (api == null) {
            Retrofit retrofitWithToken = RetrofitHelper.getInstance()
                    .createRetrofit(Constant.BASE_URL);
            api = retrofitWithToken.create(PersonalApi.class);
        }
    }

    /**
     * Uses BaseObserver instead of BaseStateObserver because this endpoint returns BaseResponse;
     * the caller's LiveData gets a value only on success with non-null data.
     */
    public void loadLoginUserInfo(MutableLiveData<LoginUserInfo> state) {
        UILog.d("PersonalRepository", "getLoginUserInfo");
        ensureApi();
        api.getLoginUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginUserInfo>() {
                    @Override
                    public void onSuccess(
                            BaseResponse<LoginUserInfo> loginUserInfoBaseResponse
                    ) {
                        // A null response or one without data is only logged and leaves the
                        // LiveData value unchanged.
                        if (loginUserInfoBaseResponse == null || loginUserInfoBaseResponse.getData() == null) {
                            UILog.e(
                                    "PersonalRepository",
                                    "loginUserInfoBaseResponse == null"
                            );
                        } else {
                            UILog.i(
                                    "PersonalRepository",
                                    "loadLoginUserInfo  = " + loginUserInfoBaseResponse.toString()
                            );
                            // The value is published before the phone number is cached.
                            state.setValue(loginUserInfoBaseResponse.getData());
                            // Caches the phone under the USER_PHONE key for later reads through
                            // SharedPreferencesUtil.
                            SharedPreferencesUtil.setParam(
                                    "USER_PHONE",
                                    loginUserInfoBaseResponse.getData().getPhone()
                            );
                        }
                    }

                    // A response with an error code is only logged, so the LiveData keeps its
                    // previous value.
                    @Override
                    public void onCodeError(
                            BaseResponse<LoginUserInfo> loginUserInfoBaseResponse
                    ) {
                        UILog.e(
                                "PersonalRepository",
                                "loadLoginUserInfo onCodeError " + loginUserInfoBaseResponse.toString()
                        );
                    }

                    // Network or parsing failures are only logged too, so callers get no signal
                    // through the LiveData.
                    @Override
                    public void onFailure(Throwable e) {
                        UILog.e(
                                "PersonalRepository",
                                "loadLoginUserInfo onFailure " + e
                        );
                    }
                });
    }

    public void fetchMyOrders(
            int pageIndex,
            Integer orderStatus,
            StateLiveData<PageModel<MyOrderInfo.ListBean>> state
    ) {
        ensureApi();
        // The user id is read from SharedPreferencesUtil at call time, and pages hold 10 orders. A
        // null orderStatus is dropped by the default Gson, so the body then has no status value.
        PostMyOrderWithStatus postBodyObj = new PostMyOrderWithStatus(
                SharedPreferencesUtil.getUid(), pageIndex, 10, orderStatus
        );
        RequestBody postBody = RequestBody.create(
                new Gson().toJson(postBodyObj), JSON_MEDIA_TYPE
        );
        api.pageMyOrders(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state, false));
    }

    /**
     * 分页加载用（MyOrderFragment）：state 收到加载状态，callback 收到非空的一页
     */
    public void fetchMyOrders(
            int pageIndex,
            Integer orderStatus,
            StateLiveData<PageModel<MyOrderInfo.ListBean>> state,
            LoadCallback<PageModel<MyOrderInfo.ListBean>> callback
    ) {
        ensureApi();
        PostMyOrderWithStatus postBodyObj = new PostMyOrderWithStatus(
                SharedPreferencesUtil.getUid(), pageIndex, 10, orderStatus
        );
        RequestBody postBody = RequestBody.create(
                new Gson().toJson(postBodyObj), JSON_MEDIA_TYPE
        );
        // Sends the same request as the overload above; only the observer differs, taking the
        // callback in place of false.
        api.pageMyOrders(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state, callback));
    }

    /**
     * Builds the menu locally, with no network call, and publishes it synchronously through
     * setValue, which LiveData requires to run on the main thread.
     */
    public void loadPersonalMenu(MutableLiveData<List<PersonMenuInfo>> data) {
        UILog.d("PersonalRepository", "loadPersonalMenuData");
        if (menuItems != null) {
            menuItems.clear();
        }
        // String resource ids in display order; the loop below chooses header or item by index, so
        // inserting an entry also means moving those index checks and the matching icon.
        int[] titleTemp = {
                R.string.personal_title_my_order,   //0 订单
                R.string.personal_title_all_order,  //1 全部订单
                R.string.personal_title_wait_pay,   //2 待支付
                R.string.personal_title_paying,     //3 进行中
                R.string.personal_title_pay_complete,   //4 已完成
                R.string.home_title_health_service,     //5 健康服务
                R.string.personal_title_my_power,       //6 我的权益
                R.string.personal_title_my_cases,   //7 我的病历
                R.string.personal_title_my_prescription,    //8 我的处方
                R.string.personal_title_my_book,            //9 我的预约
                R.string.personal_title_service_record,     //10
                R.string.personal_title_tools,              //11
                R.string.personal_title_my_msg,         //12
                R.string.personal_title_contact_service,        //13 联系客服
        };
        // Runs parallel to titleTemp: entry i is the icon for title i, so both arrays must keep
        // the same order and this one at least the same length, or the loop pairs the wrong icons
        // or throws ArrayIndexOutOfBoundsException. The -1 entries sit at header positions and are
        // never read.
        int[] drawableTemp = {
                -1,
                R.mipmap.personal_all_order,
                R.mipmap.personal_wait_pay,
                R.mipmap.personal_paying,
                R.mipmap.personal_pay_complete,
                -1,
                R.mipmap.personal_my_power,
                R.mipmap.personal_my_cases,
                R.mipmap.personal_my_prescription,
                R.mipmap.ic_person_book,
                R.mipmap.personal_service_record,
                -1,
                R.mipmap.personal_my_msg_no_new,
                R.mipmap.personal_contact_service,
        };
        for (int i = 0; i < titleTemp.length; i++) {
            PersonMenuInfo personMenuInfo = new PersonMenuInfo();
            // indices 0, 5 and 11 are section headers without an icon
            if (i == 0 || i == 5 || i == 11) {
                personMenuInfo.setTitleId(titleTemp[i]);
                personMenuInfo.setTitle(true);
            } else {
                // Items store their text through setItemTitleId rather than setTitleId; i = 1, for
                // example, yields an item with personal_title_all_order and the personal_all_order
                // icon.
                personMenuInfo.setItemTitleId(titleTemp[i]);
                personMenuInfo.setTitle(false);
                personMenuInfo.setDrawableId(drawableTemp[i]);
            }
            menuItems.add(personMenuInfo);
        }
        // Publishes the shared menuItems instance itself, not a copy.
        data.setValue(menuItems);
    }

    public void fetchMyNews(int pageIndex, StateLiveData<PageModel<MyNewsInfo.ListBean>> data) {
        ensureApi();
        // Pages of 10 notices, built from PostMyNewsInfo(pageIndex, 10).
        PostMyNewsInfo postBodyObj = new PostMyNewsInfo(pageIndex, 10);
        RequestBody postBody = RequestBody.create(
                new Gson().toJson(postBodyObj), JSON_MEDIA_TYPE
        );
        api.pageMyNotices(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(data, false));
    }

    /**
     * 分页加载用（MyNewsFragment）：data 收到加载状态，callback 收到非空的一页
     */
    public void fetchMyNews(int pageIndex, StateLiveData<PageModel<MyNewsInfo.ListBean>> data,
                            LoadCallback<PageModel<MyNewsInfo.ListBean>> callback) {
        ensureApi();
        PostMyNewsInfo postBodyObj = new PostMyNewsInfo(pageIndex, 10);
        RequestBody postBody = RequestBody.create(
                new Gson().toJson(postBodyObj), JSON_MEDIA_TYPE
        );
        api.pageMyNotices(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(data, callback));
    }

    public void fetchMyOrder(long orderId, StateLiveData<MyOrderInfo.ListBean> state) {
        ensureApi();
        api.getMyOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    public void fetchPrescription(long prescriptionID, StateLiveData<PrescriptionData> state) {
        ensureApi();
        api.getPrescription(prescriptionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    public void fetchPrescriptions(int pageIndex, StateLiveData<PageModel<PrescriptionData>> data) {
        ensureApi();
        // The body carries pageIndex and the stored user id; unlike the other list requests, no
        // page size is set here.
        Page pageReqVo = new Page(
                pageIndex, SharedPreferencesUtil.getUid()
        );
        RequestBody requestBody = RequestBody.create(
                new Gson().toJson(pageReqVo), JSON_MEDIA_TYPE
        );
        api.pagePrescriptions(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(data, false));
    }

    public void fetchUnreadCount(StateLiveData<Integer> state) {
        ensureApi();
        // The count comes back as a single Integer in the state holder.
        api.getUnreadNoticeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }

    public void fetchMemberRights(
            StateLiveData<List<LoginUserInfo.RuserMemberListBean.UserRightsListBean.RightsBean>> data
    ) {
        ensureApi();
        api.getMemberRights()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(data));
    }

    public void fetchReadAllNotices(StateLiveData<Object> state) {
        ensureApi();
        // Marks every notice as read on the server through a GET; the response carries no typed
        // data.
        api.readAllNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<>(state));
    }
}
