/*
 * Declares the chat module's HTTP endpoints for Retrofit, which builds the implementation from
 * these annotations. Every method returns an RxJava Observable of a server envelope, BaseStateResp
 * or BaseResponse, so no request is sent until a caller subscribes. For the same reason, the
 * Retrofit instance that creates this interface needs an RxJava call adapter. The calls cover
 * image upload, satisfaction lookup and submission, room and doctor lookup by consultation id,
 * paged room and friend message history, unread reset, room creation and service updates. Paths
 * have no leading slash, so they resolve against the configured base URL.
 */
package app.chat.network;

import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.BaseStateResp;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.home.home.model.CreateChatRoomInfo;
import com.jalsatra.home.home.model.RoomDoctorInfo;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.ChatSendMsg;
import com.jalsatra.home.im.model.RoomDoctorZKInfo;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.model.EvaluationPriDoc;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Query keys often differ from the Java parameter names, so check the annotation before renaming
 * anything. clearUnRead sends rightCode as role, queryNoCloseChat sends role as rightCode, and
 * getChatRoomMessagesMore sends no as msgId and lastId as roomId. Paging keys differ too: room
 * history uses page and row, friend history uses page and limit, and the more-messages call
 * continues from a message id instead of a page number. POST and PUT methods take a prebuilt
 * RequestBody, so callers choose the serialization and content type. uploadImage takes a multipart
 * part built by the caller.
 */
public interface ChatApi {


    /**
     * 上传图片 /fe/file/image
     */
    @Multipart
    @Streaming
    @POST("fe/file/image")
    Observable<BaseStateResp<String>> uploadImage(@Part MultipartBody.Part file);

    /**
     * 查询对话下个人信息患者满意度 user-evaluate/{serviceId}
     * @param serviceId 服务id
     */
    @GET("user-evaluate/{serviceId}")
    Observable<BaseStateResp<Evaluation>> getUserEvaluate(@Path("serviceId") long serviceId);

    /**
     * 获取是否有未结束的咨询 /chatRoom/queryNoCloseChat
     * @param uid Uid
     * @param role 角色
     */
    @GET("chatRoom/queryNoCloseChat")
    Observable<BaseStateResp<String>> queryNoCloseChat(@Query("uid") Long uid,@Query("rightCode") int role);
    /**
     * 获取群聊id /chatRoom/getRoomAndDoctorByChatIdZk
     * @param id 咨询id
     */
    @GET("chatRoom/getRoomAndDoctorByChatIdZk")
    Observable<BaseStateResp<RoomDoctorZKInfo>> getRoomAndDoctorZk(@Query("id") long id);
    /**
     *好友聊天记录 /user/friendMsg/lists
     * @param Uid 用户uid
     * @param pageNo 页码
     * @param pageSize 页数量
     */
    @GET("user/friendMsg/lists")
    Observable<BaseStateResp<List<ChatMsgInfo>>> getFriendMsgList(@Query("senderUid") Long Uid,@Query("page") int pageNo, @Query("limit") int pageSize);
    /**
     * 清空群消息未读数 /chatRoom/clearUnRead
     */
    @GET("chatRoom/clearUnRead")
    Observable<BaseStateResp<Object>> clearUnRead(@Query("role") int rightCode,@Query("roomId") int roomId);
    /**
     * 创建群 /chatRoom/service/create
     */
    @POST("chatRoom/service/create")
    Observable<BaseStateResp<CreateChatRoomInfo>> createServiceChatRoom(@Body RequestBody body);

    /**
     * 提交满意度 user-evaluate
     */
    @POST("user-evaluate")
    Observable<BaseResponse<Boolean>> submitEvaluation(@Body RequestBody body);
    /**
     *创建好友消息 /user/friendMsg/create
     * @param body  发送内容实体类
     */
    @POST("user/friendMsg/create")
    Observable<BaseResponse<ChatSendMsg>> createFriendMsg(@Body RequestBody body);

    /**
     *聊天记录 /chatRoom/queryChatRoomMessage
     * @param no  群聊id
     *@param pageNo 页码
     *@param pageSize 页数量
     */
    @GET("chatRoom/queryChatRoomMessage")
    Observable<BaseStateResp<PageModel<ChatMsgInfo>>> getChatRoomMessages(@Query("roomId") Long no,
                                                                          @Query("page") int pageNo,@Query("row") int pageSize);
    /**
     * 查询群成员满意度 user-evaluate/queryUserEvaluateDetailPriDoc
     * @param serviceId 咨询服务id
     */
    @GET("user-evaluate/queryUserEvaluateDetailPriDoc")
    Observable<BaseStateResp<EvaluationPriDoc>> getEvaluationPriDoc(@Query("serviceId") long serviceId,@Query("rightCode") String role);

    /**
     *查询群id /chatRoom/getRoomAndDoctorByChatId
     */
    @GET("chatRoom/getRoomAndDoctorByChatId")
    Observable<BaseStateResp<RoomDoctorInfo>> getRoomAndDoctor(@Query("id") long id);
    // 修改咨询服务信息 video-service
    @PUT("video-service")
    Observable<BaseResponse<Boolean>> updateVideoService(@Body RequestBody body);


    /**
     * 加载更多页面  /chatRoom/queryChatRoomMessageMore
     * @param no 消息id
     * @param lastId 群聊id
     * @param pageSize 页数量
     */
    @GET("chatRoom/queryChatRoomMessageMore")
    Observable<BaseStateResp<List<ChatMsgInfo>>> getChatRoomMessagesMore(@Query("msgId") Long no,@Query("roomId") int lastId,
                                                                         @Query("row") int pageSize);
    /**
     * 查询对话下个人信息患者满意度 user-evaluate/{id}
     * @param id 服务id
     */
    @GET("user-evaluate/{id}")
    Observable<BaseResponse<Evaluation>> getEvaluationById(@Path("id") Long id);

}
