/*
 * Wraps the chat network API: each public method builds any request body, calls one ChatApi
 * endpoint on the RxJava IO scheduler and delivers the result on the Android main thread. Results
 * reach callers in one of three ways: through a StateLiveData wrapped in BaseStateObserver,
 * through a plain MutableLiveData that is filled only on success, or through an observer the
 * caller supplies. JSON bodies are made with Gson and sent as UTF-8 JSON. The api field is created
 * lazily by ensureApi, which the constructor calls, so the shared instance from getInstance is
 * ready before any request.
 */
package chat.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.base.StateLiveData;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.home.model.CreateChatRoomInfo;
import com.jalsatra.home.home.model.RoomDoctorInfo;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.ChatSendMsg;
import com.jalsatra.home.im.model.ImContent;
import com.jalsatra.home.im.model.RoomDoctorZKInfo;
import com.jalsatra.home.im.model.requestbody.PostSendMsg;
import com.jalsatra.home.im.model.requestbody.PostSubmitEvaInfo;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.model.EvaluationPriDoc;
import com.jalsatra.home.caldanor.model.requestbody.PostServiceCreateInfo;
import com.jalsatra.home.caldanor.model.requestbody.PostVideoInfo;

import app.chat.network.ChatApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatRepository {

    /**
     * Content type for every Gson-built request body here; uploadFile also passes it for the file
     * part.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    private static final String TAG = "ChatRepository";

    /**
     * Retrofit proxy for ChatApi, bound to Constant.BASE_URL. It is public and non-final, so it
     * can be replaced from outside, and ensureApi only fills it while it is null.
     */
    public ChatApi api;

    /**
     * Holder idiom: INSTANCE is built when this class is first initialised, on the first
     * getInstance call, and JVM class initialisation makes that happen once.
     */
    public static class InstanceHolder {
        public static final ChatRepository INSTANCE = new ChatRepository();

        public static ChatRepository getInstance() {
            return INSTANCE;
        }
    }

    public static ChatRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Public, so extra instances can exist besides the shared one; each gets its own api proxy.
     */
    public ChatRepository() {
        ensureApi();
    }

    /**
     * Idempotent: a second call keeps the existing proxy. Several methods call it again before
     * use, which only has an effect if api was set to null from outside.
     */
    public final void ensureApi() {
        if (api == null) {
            api = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL)
                    .create(ChatApi.class);
        }
    }

    /**
     * @param pageNum  page
     * @param pageSize size
     * @param liveData live
     */
    public void fetchPageData(int pageNum, int pageSize, StateLiveData<Object> liveData) {
        // The page arguments go to the clearUnRead endpoint, and the outcome is handed to a
        // BaseStateObserver wrapping liveData.
        api.clearUnRead(pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<Object>(liveData));
    }

    /**
     * 创建聊天室
     *
     * @param serviceCreateInfo        info
     * @param createChatRoomInfoLiveData live
     */
    public void createChatRoom(PostServiceCreateInfo serviceCreateInfo,
                               StateLiveData<CreateChatRoomInfo> createChatRoomInfoLiveData) {

        // The whole PostServiceCreateInfo is serialised as the body; by Gson's default, null
        // fields are left out of the JSON.
        String json = new Gson().toJson(serviceCreateInfo);
        RequestBody requestBody = RequestBody.create(json, JSON_MEDIA_TYPE);

        api.createServiceChatRoom(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<CreateChatRoomInfo>(createChatRoomInfoLiveData));
    }

    /**
     * 获取房间和医生信息
     */
    public void fetchRoomDoctor(Long roomId,
                                StateLiveData<RoomDoctorInfo> roomDoctorInfoLiveData) {

        api.getRoomAndDoctor(roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<RoomDoctorInfo>(roomDoctorInfoLiveData));
    }

    public void fetchRoomDoctorZk(long roomId, StateLiveData<RoomDoctorZKInfo> liveData) {
        api.getRoomAndDoctorZk(roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<RoomDoctorZKInfo>(liveData));
    }

    /**
     * Unlike the StateLiveData methods, failures here are only logged. On a code error or a
     * transport failure, evaluationInfoLiveData keeps its old value, so observers see no change.
     */
    public void fetchEvaluation(Long evaluationId, MutableLiveData<Evaluation> evaluationInfoLiveData) {
        ensureApi();

        api.getEvaluationById(evaluationId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Evaluation>() {

                    @Override
                    public void onCodeError(BaseResponse<Evaluation> t) {
                        UILog.d(TAG, "获取评价信息失败");
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.d(TAG, "获取评价信息失败：" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Evaluation> t) {
                        UILog.d(TAG, "获取评价信息成功");
                        // postValue queues the update for the main thread rather than setting it
                        // at once, even though this callback already runs there.
                        evaluationInfoLiveData.postValue(t.getData());
                    }
                });
    }

    public void fetchEvaluationInfo(long adminId, StateLiveData<Evaluation> evaluationInfoLiveData) {
        api.getUserEvaluate(adminId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<Evaluation>(evaluationInfoLiveData));
    }

    public void fetchEvaluationPriDoc(long adminId, String chatRoomSymbol,
                                      StateLiveData<EvaluationPriDoc> evaluationPriDocLiveData) {

        // Both keys go to the endpoint as given; chatRoomSymbol is not checked here.
        api.getEvaluationPriDoc(adminId, chatRoomSymbol).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<EvaluationPriDoc>(evaluationPriDocLiveData));
    }

    /**
     * 获取 im 聊天信息
     *
     * @param serviceId 聊天室 id
     * @param page      page
     * @param liveData  liveData
     */
    public void loadImMessages(Long serviceId, int page, StateLiveData<List<ChatMsgInfo>> liveData) {
        ensureApi();

        UILog.d(TAG, "loadImMsgInfo serviceId = " + serviceId);
        // Fixed page size of 20 per request, while loadRecentMessages asks for 10 at a time.
        api.getFriendMsgList(serviceId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<List<ChatMsgInfo>>(liveData));
    }

    //待聊模式查询或关闭聊天
    public void fetchUserInfo(final int closeOrNot, final StateLiveData<String> liveData) {
        // The uid is read from SharedPreferencesUtil on each call rather than passed in, so the
        // request uses whichever uid is stored at that moment.
        api.queryNoCloseChat(SharedPreferencesUtil.getUid(), closeOrNot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<String>(liveData));
    }

    public void loadChatMessages(long serviceId, int page, StateLiveData<PageModel<ChatMsgInfo>> liveData) {
        // Same page size as loadImMessages but a different endpoint, and the result arrives
        // wrapped in a PageModel instead of as a bare list.
        api.getChatRoomMessages(serviceId, page, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<PageModel<ChatMsgInfo>>(liveData));
    }

    /**
     * 加载更多历史消息
     *
     * @param serviceId 聊天室 id
     * @param page      page
     * @param liveData  liveData
     */
    public void loadRecentMessages(Long serviceId, int page, StateLiveData<List<ChatMsgInfo>> liveData) {
        api.getChatRoomMessagesMore(serviceId, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<List<ChatMsgInfo>>(liveData));
    }

    /**
     * 发送 im 聊天消息
     *
     * @param code         权益 code
     * @param serviceId    会话 id
     * @param receiverUid  接收者 uid
     * @param msgType      消息类型
     * @param content      模版 msg
     * @param chatSendMsgLiveData l
     */
    public void sendMsg(final String code,//权益code
                        String serviceId,//会话id
                        final Long receiverUid,//接收者id
                        int msgType,//消息类型
                        String content,//消息内容模板
                        final MutableLiveData<ChatSendMsg> chatSendMsgLiveData) {
        // Builds a nested payload: content is a JSON template parsed into ImContent and stamped
        // with channel, receiver and right code. It is then serialised back and stored as a string
        // inside PostSendMsg, which is itself serialised as the body.
        UILog.d(TAG, "sendMsg ***code = " + code + "  serviceId = " + serviceId);
        ensureApi();

        //post请求体
        PostSendMsg postSendMsg = new PostSendMsg();
        postSendMsg.setReceiverUid(receiverUid);//设置接收者UID
        postSendMsg.setMsgType(msgType);//设置消息类型
        postSendMsg.setChannel("1");//设置渠道

        Gson gson = new Gson();
        //获取具体消息内容
        ImContent imContent = gson.fromJson(content, ImContent.class);
        // The channel is set twice: as the int 1 inside the message content and as the string "1"
        // on the outer request.
        imContent.setChannel(1);//设置渠道
        imContent.setReceiverUid(receiverUid);//设置接收人ID
        // code must be a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException before any request is sent; for example, "12" gives rightCode 12.
        imContent.setRightCode(Integer.parseInt(code));//设置权益code

        //将 imContent 对象转成json字符串
        String msgContent = gson.toJson(imContent);
        // The room id comes only from the parsed template, not from serviceId, so the message goes
        // to whatever room the template names.
        postSendMsg.setRoomId(imContent.getRoomId());//设置房间ID

        // code also travels here as the raw string, alongside its parsed int in rightCode,
        // together with serviceId.
        PostSendMsg.ExpandReqVOBean expandReqVOBean = new PostSendMsg.ExpandReqVOBean();
        expandReqVOBean.setCode(code);
        expandReqVOBean.setServiceId(serviceId);
        postSendMsg.setExpandReqVO(expandReqVOBean);

        UILog.i(TAG, "sendMsg msgContent = " + msgContent);
        postSendMsg.setMsgContent(msgContent);
        RequestBody requestBody = RequestBody.create(gson.toJson(postSendMsg), JSON_MEDIA_TYPE);

        // Only success updates chatSendMsgLiveData; code errors and failures are logged, so a
        // failed send leaves observers unchanged.
        api.createFriendMsg(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChatSendMsg>() {

                    @Override
                    public void onCodeError(BaseResponse<ChatSendMsg> t) {
                        UILog.i(TAG, "sendMsg onCodeError = " + t.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.i(TAG, "sendMsg onFailure = " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<ChatSendMsg> t) {
                        UILog.i(TAG, "sendMsg onSuccess = ");

                        chatSendMsgLiveData.postValue(t.getData());
                    }
                });
    }

    /**
     * 提交评价
     */
    public void submitEvaluation(PostSubmitEvaInfo postSubmitEvaluate,
                                 BaseObserver<Boolean>  observer) {
        // The caller's observer receives every outcome directly, and its callbacks run on the main
        // thread.
        ensureApi();

        Gson gson = new Gson();
        String json = gson.toJson(postSubmitEvaluate);
        RequestBody body = RequestBody.create(json, JSON_MEDIA_TYPE);

        api.submitEvaluation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 更新视频咨询记录
     */
    public void updateVideoInfo(PostVideoInfo postVideoInfo, MutableLiveData<Boolean> updateSuccess) {
        // updateSuccess receives the server's Boolean only on success; failures are logged and
        // leave it untouched.
        ensureApi();

        Gson gson = new Gson();
        String json = gson.toJson(postVideoInfo);
        RequestBody body = RequestBody.create(json, JSON_MEDIA_TYPE);

        api.updateVideoService(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onCodeError(BaseResponse<Boolean> t) {
                        UILog.d(TAG, "更新视频咨询记录失败 " + t.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        UILog.d(TAG, "更新视频咨询记录失败 " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        UILog.d(TAG, "更新视频咨询记录成功");
                        updateSuccess.postValue(t.getData());
                    }
                });
    }

    public void uploadFile(File file, StateLiveData<String> uploadPicLiveData) {
        ensureApi();

        RequestBody requestBody = RequestBody.create(file, JSON_MEDIA_TYPE);
        // The file is sent as a multipart part named "file" that carries the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        api.uploadImage(part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseStateObserver<String>(uploadPicLiveData));
    }
}
