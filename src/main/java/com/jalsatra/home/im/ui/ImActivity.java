/*
 * Drives one chat screen for a consultation room. It reads the room id and service parameters from
 * the launching intent, then takes one of two paths. With imType 1 it loads the room's doctor info
 * and then numbered history pages. With any other imType it finds or creates an online-consult
 * room and loads history by message-id cursor. Every outgoing text, image or "已取消" message is
 * serialized from ImContent with Gson, sent through ChatViewModel and added to the adapter at
 * once, while a StompChatClient subclass adds incoming ones. Fields such as roomId, serviceId,
 * serviceType and doctorUid are filled from the intent and from room-info callbacks, and later
 * read by sending, evaluation and navigation.
 */
package com.jalsatra.home.im.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.constants.Constants;
import com.jalsatra.common.global.LoginUserInfo;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.base.PageModel;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.network.request.RetrofitHelper;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.common.request.common.CommonViewModel;
import com.jalsatra.common.utils.BitmapUtils;
import com.jalsatra.common.utils.FileUtils;
import com.jalsatra.common.utils.LRUtils;
import com.jalsatra.common.utils.MaxTextFilter;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.ThreadPoolUtil;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.view.GlideCircleTransform;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivityImBinding;
import com.jalsatra.home.databinding.ItemEvaluateRatingBinding;
import com.jalsatra.home.home.model.CreateChatRoomInfo;
import com.jalsatra.home.home.model.Doctor;
import com.jalsatra.home.home.model.RoomDoctorInfo;
import com.jalsatra.home.home.ui.HealthDetailActivity;
import com.jalsatra.home.im.adapter.ImMsgAdapter;
import com.jalsatra.home.im.model.ChatMsgInfo;
import com.jalsatra.home.im.model.ChatRoomDoctorResVO;
import com.jalsatra.home.im.model.ImContent;
import com.jalsatra.home.im.model.RoomDoctorZKInfo;
import com.jalsatra.home.im.model.requestbody.PostSubmitEvaInfo;
import com.jalsatra.home.im.ui.customview.ChatControlView;
import com.jalsatra.home.im.viewmodel.ChatViewModel;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.jalsatra.home.caldanor.model.requestbody.PostServiceCreateInfo;
import com.jalsatra.home.caldanor.ui.doctor.DoctorDetailActivity;
import com.jalsatra.home.caldanor.ui.doctor.DoctorEvalDetailActivity;
import com.jalsatra.home.personal.ui.prescription.PrescriptionDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.home.api.HomeApi;

import login.LoginManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import chat.stomp.StompChatClient;

/**
 * im聊天
 */
@Route(path = "/home/im/ui/ImActivity")
public class ImActivity extends BaseActivity<ActivityImBinding> {

    /**
     * Absolute path of the last picked image, written on the main thread in onActivityResult and
     * read by compressTask on a pool thread.
     */
    private String photoPath;
    /**
     * Room id kept as text and parsed with Long.parseLong or Integer.parseInt wherever a loader
     * needs it. It is taken first from the plain intent extra, then from the bundle, and the
     * online-consult flow replaces it with the server's room id.
     */
    private String roomId;
    private ChatViewModel chatViewModel;
    /**
     * Stays 0 until room info arrives, so a message sent earlier carries "0" as its service id.
     */
    private long serviceId;
    /**
     * Boxed and null until the bundle or a room-info callback sets it; incoming socket messages
     * are dropped while it is null.
     */
    private Long doctorUid;
    private String gender;
    private int patientAge;
    private String advisoryId;
    /**
     * Doctor fields filled by the room-info callbacks and shown in the evaluation popup; only the
     * imType 1 callbacks set doctorTitle.
     */
    private String doctorName;
    private String doctorAvatar;
    private String doctorTitle;
    private ImMsgAdapter msgAdapter;
    private StompChatClient imClient;
    /**
     * Cursor for cursor-based history: null before the first non-empty batch, afterwards the msgId
     * of the last item of the latest batch.
     */
    private Long lastMsgId = null;
    /**
     * Selects the toolbar title, the service code, the evaluation right code and which doctor-info
     * endpoint is called; -1 until the bundle or startNewConsult sets it.
     */
    private int serviceType = -1;
    private boolean fromCalling = false;
    private boolean fromUnfinishService = false;
    private CommonViewModel commonViewModel;
    /**
     * Request code passed to the chooser and matched in onActivityResult.
     */
    private final int CHOOSE_PHOTO_REQUEST = 1;
    /**
     * One-based page number for loadPagedMessages; it rises by one after each delivered page, so
     * the next pull-down asks for the following page.
     */
    private int page = 1;
    private RecyclerView recyclerView;
    private ChatControlView controlView;
    private View decorView;
    /**
     * Holds the last measured visible window height, not a keyboard size; 0 means nothing has been
     * measured yet.
     */
    private int keyboardHeight = 0;
    private KeyboardLayoutListener layoutListener;
    private ConstraintLayout rootLayout;
    /**
     * Requested together when the image function is chosen without write permission.
     */
    public static String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private boolean fromPush = false;
    /**
     * Becomes true once a submitted evaluation has been reloaded; from then on the evaluate action
     * opens the detail screen instead of the popup.
     */
    private boolean evaluated = false;
    /**
     * Set from the bundle when a video call was hung up; the first history page, or onNewIntent,
     * sends one "已取消" message and clears it.
     */
    private boolean videoHandUp = false;
    private HomeApi apiService;
    /**
     * 1 selects the service-room path with paged history; any other value takes the online-consult
     * path.
     */
    private int imType = 1;


    /**
     * Builds the screen once. The adapter and layout manager are set before any loader runs so
     * that callbacks always find them, and the intent is read before imType, serviceType and
     * roomId pick the title, the loader and the service code.
     */
    @Override
    public void initData() {
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
        // 聊天记录的RecyclerView
        recyclerView = (RecyclerView) mViewDataBinding.getRoot().findViewById(R.id.rv_service_chat);
        // 功能区View, 包含了输入区与功能区
        controlView = (ChatControlView) mViewDataBinding.getRoot().findViewById(R.id.cc_chat_control_view);
        // The keyboard listener measures this view's visible frame, so it must be assigned before
        // the listener is registered.
        decorView = getWindow().getDecorView();

        // 设置布局监听, 用于监听键盘弹出
        setupLayoutListener();

        mViewDataBinding.commonToolbar.ivBack.setOnClickListener(v -> onBackPressed());
        msgAdapter = new ImMsgAdapter();
        mViewDataBinding.rvServiceChat.setAdapter(msgAdapter);
        setLordMoreEnable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end draws adapter index 0 at the bottom, so scrolling to
        // position 0 shows the newest message everywhere in this class.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        mViewDataBinding.rvServiceChat.setLayoutManager(layoutManager);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // The plain extra wins; the bundle's room id is used only when this one is missing.
        roomId = getIntent().getStringExtra("key_room_id");
        Bundle bundle = getIntent().getBundleExtra("BUNDLE_KEY_IM");
        if (null != bundle) {
            // Bundle.getLong yields 0 when the key is absent, so with any bundle present doctorUid
            // becomes 0 rather than null.
            doctorUid = bundle.getLong("BUNDLE_KEY_DOCTOR_UID");
            fromPush = bundle.getBoolean("BUNDLE_KEY_J_PUSH");
            if (null == roomId) {
                roomId = bundle.getString("key_room_id");
            }
            videoHandUp = bundle.getBoolean("BUNDLE_KEY_IS_VIDEO_HAND_UP");
            // Bundle.getInt yields 0 when the key is absent, so a bundle without an IM type leads
            // to the online-consult branch below.
            imType = bundle.getInt("BUNDLE_KEY_IM_TYPE");
            serviceId = bundle.getLong("BUNDLE_KEY_IM_SERVICE_ID");
            // Also 0 when absent, which matches no title branch and gives an empty service code.
            serviceType = bundle.getInt("BUNDLE_KEY_SERVICE_TYPE");
            fromCalling = bundle.getBoolean("BUNDLE_KEY_FROM_CALLING");
            fromUnfinishService = bundle.getBoolean("BUNDLE_KEY_FROM_UNFINISH_SERVICE");
        }
        // serviceType 3 gets the paid title only when not coming from a call; 3 from a call, 11 or
        // 0 keep the layout title until room info replaces it with the doctor's name.
        if (imType == 1) {
            if (serviceType == 3 && !fromCalling) {
                setToolbarTitle(mViewDataBinding.commonToolbar.tvTitle,
                        R.string.online_pay_success);
            } else if (serviceType == 2) {
                setToolbarTitle(mViewDataBinding.commonToolbar.tvTitle,
                        R.string.quick_consult_title_zk);
            } else if (serviceType == 1) {// 快速咨询
                setToolbarTitle(mViewDataBinding.commonToolbar.tvTitle,
                        R.string.quick_consult_title);
            }
            mViewDataBinding.vDivider.setVisibility(View.VISIBLE);
            controlView.setEditTextHint();
            loadRoomData();
            msgAdapter.setEnded(true);
        } else {// 在线咨询
            setToolbarTitle(mViewDataBinding.commonToolbar.tvTitle,
                    R.string.personal_title_contact_service);
            mViewDataBinding.vDivider.setVisibility(View.GONE);
            startNewConsult();
            msgAdapter.setEnded(false);
        }

        // Set up after a loader has started; the socket connection is opened here for both paths.
        setupControlView();
        initMessageListener();
        setupChildClicks();  // 处理子View的点击事件

        // 设置下拉刷新的监听, 加载更早的消息
        mViewDataBinding.srImContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // imType 2 pages by message-id cursor and any other value by page number, even
                // though only imType 1 loads its first page that way.
                if(imType==2){
                    // No batch has set a cursor yet, so the refresh ends at once with no more data
                    // and the list jumps to the newest message.
                    if (lastMsgId == null) {
                        mViewDataBinding.rvServiceChat.smoothScrollToPosition(0);
                        mViewDataBinding.srImContent.finishRefreshWithNoMoreData();
                        return;
                    }
                    // Needs roomId to be an integer string; Integer.parseInt throws on anything
                    // else.
                    chatViewModel.loadMessages(lastMsgId,Integer.parseInt(roomId));
                }else {
                    chatViewModel.loadPagedMessages(roomId, page);
                }
            }
        });

        // 上传结果的回调
        chatViewModel.getFileUploadResult().observe(this, new IStateObserver<String>(null) {
            @Override
            public void onDataChanged(String imgPath) {
                dismissLoading();

                ImContent imContent = new ImContent();
                imContent.setImg(imgPath);
                // Type 1 marks an image message; the peer's renderer reads img from this JSON.
                imContent.setMsgType(1);
                imContent.setCode(getServiceCode());
                imContent.setRoomId(roomId);
                imContent.setServiceId(serviceId);

                String msgContent = new Gson().toJson(imContent);
                // Sends the same JSON that is echoed locally, tagged with the service code,
                // service id, doctor uid and type 1.
                chatViewModel.sendMessage(getServiceCode(), String.valueOf(serviceId), doctorUid, 1, msgContent);
                // Echoed at once under the user's own uid without waiting for the server, so it
                // renders as a sent message.
                msgAdapter.addMessage(msgContent, SharedPreferencesUtil.getUid(), 1);
                mViewDataBinding.rvServiceChat.scrollToPosition(0);
            }

            // 失败的UI反馈
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissLoading();
            }

            @Override
            public void onReload(View view) {
            }
        });

    }


    /**
     * Starts the doctor-info request for the room and registers observers for both doctor-info
     * variants and for history pages. LiveData hands an observer the latest value when it becomes
     * active, so registering after the request is issued still delivers the result.
     */
    private void loadRoomData() {
        showLoading();
        try {
            // Types 1 and 11 use the plain room-doctor endpoint; all others, for example 2 and 3,
            // use the Zk endpoint.
            if (serviceType == 1 || serviceType == 11) {
                chatViewModel.loadRoomDoctor(Long.parseLong(roomId));
            } else {// serviceType=3/2
                chatViewModel.loadRoomDoctorZk(Long.parseLong(roomId));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            dismissLoading();
        }
        chatViewModel.getRoomDoctorZkInfo().observe(ImActivity.this,
                new IStateObserver<RoomDoctorZKInfo>(null) {
                    @Override
                    public void onDataChanged(RoomDoctorZKInfo roomDoctorZKInfo) {
                        // A null payload leaves every field unchanged and does not start the
                        // history load.
                        if (null != roomDoctorZKInfo) {
                            serviceId = roomDoctorZKInfo.getUserServiceId();
                            patientAge = roomDoctorZKInfo.getPatientAge();
                            // Sex code 1 maps to "男"; every other value, including 0, maps to "女".
                            if (roomDoctorZKInfo.getPatientSex() == 1) {
                                gender = "男";
                            } else {
                                gender = "女";
                            }
                            advisoryId = String.valueOf(roomDoctorZKInfo.getAdvisoryId());
                            ChatRoomDoctorResVO chatRoomDoctorResVO = roomDoctorZKInfo.getChatRoomDoctorResVO();
                            if (null != chatRoomDoctorResVO) {
                                doctorName = chatRoomDoctorResVO.getName();
                                doctorAvatar = chatRoomDoctorResVO.getAvatar();
                                doctorTitle=chatRoomDoctorResVO.getTitle();
                                doctorUid = chatRoomDoctorResVO.getUid();
                                // Gives the adapter the doctor's uid and avatar so messages from
                                // that uid render on the doctor's side.
                                msgAdapter.setPeerInfo(doctorUid, chatRoomDoctorResVO.getAvatar());
                                mViewDataBinding.commonToolbar.tvTitle.setText(chatRoomDoctorResVO.getName());
                            }
                            // History is requested only after room info arrives, so doctorUid and
                            // serviceId are known before pages render or "已取消" is sent.
                            chatViewModel.loadPagedMessages(roomId, page);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissLoading();
                    }

                    @Override
                    public void onReload(View view) {
                    }
                });
        // Same field filling for the plain endpoint, which wraps the doctor in a Doctor object;
        // only the variant whose request was issued delivers data.
        chatViewModel.getRoomDoctorInfo().observe(ImActivity.this,
                new IStateObserver<RoomDoctorInfo>(null) {
                    @Override
                    public void onDataChanged(RoomDoctorInfo roomDoctorInfo) {
                        if (null != roomDoctorInfo) {
                            serviceId = roomDoctorInfo.getServiceId();
                            patientAge = roomDoctorInfo.getPatientAge();
                            if (roomDoctorInfo.getPatientSex() == 1) {
                                gender = "男";
                            } else {
                                gender = "女";
                            }
                            advisoryId = String.valueOf(roomDoctorInfo.getAdvisoryId());
                            Doctor doctor = roomDoctorInfo.getDoctor();
                            if (null != doctor) {
                                doctorName = doctor.getName();
                                doctorAvatar = doctor.getAvatar();
                                doctorTitle=doctor.getTitle();
                                doctorUid = doctor.getUid();
                                msgAdapter.setPeerInfo(doctorUid, doctor.getAvatar());
                                mViewDataBinding.commonToolbar.tvTitle.setText(doctor.getName());
                            }
                            chatViewModel.loadPagedMessages(roomId, page);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissLoading();
                    }

                    @Override
                    public void onReload(View view) {
                    }
                });

        // 获取历史消息列表观察
        chatViewModel.getChatMsgPage().observe(ImActivity.this, new IStateObserver<PageModel<ChatMsgInfo>>(null) {
            @Override
            public void onDataChanged(PageModel<ChatMsgInfo> chatMsgInfoPageModel) {
                // A null list returns before hiding loading or finishing the refresh header.
                if (chatMsgInfoPageModel.getList() == null) {
                    return;
                }
                // Pages are appended after the items already shown, so with the reversed layout
                // older pages appear above them.
                msgAdapter.addData(chatMsgInfoPageModel.getList());
                // Only the first page jumps to the newest message; later pages leave the scroll
                // position where the user pulled.
                if (page == 1) {
                    mViewDataBinding.rvServiceChat.smoothScrollToPosition(0);
                }
                mViewDataBinding.pbLoading.setVisibility(View.GONE);
                // For example, after page 1 arrives page becomes 2, and the next refresh requests
                // page 2.
                page++;
                dismissLoading();

                mViewDataBinding.srImContent.finishRefresh();
                // videoHandUp is cleared once the cancelled message is sent, so later pages loaded
                // by refresh do not send it again.
                if (videoHandUp) {// 视频电话挂断后发送"已取消"消息
                    videoHandUp = false;
                    ImContent imContent = new ImContent();
                    imContent.setMessage("已取消");
                    imContent.setMsgType(8);
                    imContent.setCode(getServiceCode());
                    imContent.setRoomId(roomId);
                    imContent.setServiceId(serviceId);
                    String msgContent = new Gson().toJson(imContent);
                    chatViewModel.sendMessage(getServiceCode(), String.valueOf(serviceId), doctorUid, 8, msgContent);
                    msgAdapter.addMessage(msgContent, SharedPreferencesUtil.getUid(), 8);
                    mViewDataBinding.rvServiceChat.scrollToPosition(0);
                }
            }

            @Override
            public void onDataNull() {
                super.onDataNull();
                dismissLoading();
                mViewDataBinding.srImContent.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
                // Passing false ends the refresh header as failed rather than successful.
                mViewDataBinding.srImContent.finishRefresh(false);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissLoading();
                mViewDataBinding.srImContent.finishRefresh(false);
            }

            @Override
            public void onReload(View view) {
            }
        });
    }

    /**
     * Fixes serviceType to 4 so getServiceCode returns "3119", then asks whether a room already
     * exists. A returned room id is reused and its doctor info and messages are loaded; a null
     * result creates a new service first and then does the same for the new room.
     */
    private void startNewConsult() {
        serviceType = 4;// 在线咨询3119

        // 开始咨询
        chatViewModel.loadStatusMessage(3119);
        chatViewModel.statusMsgResult.observe(this, new IStateObserver<String>(null) {
            @Override
            public void onDataChanged(String roomId) {
                // The parameter shadows the field, so the field is written through the outer
                // instance.
                ImActivity.this.roomId = roomId; // 不为空，则使用返回的roomId
                // 获取登录用户基本信息
                apiService = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(HomeApi.class);
                apiService.getLoginUserInfo().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<LoginUserInfo>() {
                            @Override
                            public void onSuccess(BaseResponse<LoginUserInfo> liveVideoBeanBaseResponse) {
                                //获取登录用户信息成功
                                LoginManager.INSTANCE.saveUserInfo(liveVideoBeanBaseResponse.getData());//保存信息
                                // Reads getData() on every line, so a response with no data body
                                // throws here.
                                SharedPreferencesUtil.setParam("USER_AVATAR", liveVideoBeanBaseResponse.getData().getAvatar());
                                SharedPreferencesUtil.setParam("USER_SEX", liveVideoBeanBaseResponse.getData().getSex());
                                SharedPreferencesUtil.setParam("USER_NAME", liveVideoBeanBaseResponse.getData().getName());
                                SharedPreferencesUtil.setParam("USER_PHONE", liveVideoBeanBaseResponse.getData().getPhone());
                            }

                            @Override
                            public void onCodeError(BaseResponse<LoginUserInfo> liveVideoBeanBaseResponse) {
                            }

                            @Override
                            public void onFailure(Throwable e) {
                            }
                        });
                // Needs the returned room id to be numeric; the doctor request starts without
                // waiting for the profile call.
                chatViewModel.loadRoomDoctor(Long.parseLong(roomId));
                chatViewModel.getRoomDoctorInfo().observe(ImActivity.this,
                        new IStateObserver<RoomDoctorInfo>(null) {
                            @Override
                            public void onDataChanged(RoomDoctorInfo roomDoctorInfo) {
                                if (null != roomDoctorInfo) {
                                    serviceId = roomDoctorInfo.getServiceId();
                                    patientAge = roomDoctorInfo.getPatientAge();
                                    if (roomDoctorInfo.getPatientSex() == 1) {
                                        gender = "男";
                                    } else {
                                        gender = "女";
                                    }
                                    advisoryId = String.valueOf(roomDoctorInfo.getAdvisoryId());
                                    Doctor doctor = roomDoctorInfo.getDoctor();
                                    if (null != doctor) {
                                        doctorName = doctor.getName();
                                        doctorAvatar = doctor.getAvatar();
                                        doctorUid = doctor.getUid();
                                        msgAdapter.setPeerInfo(doctorUid, doctor.getAvatar());
                                        mViewDataBinding.commonToolbar.tvTitle.setText(doctor.getName());
                                    }
                                    // The first call passes the current cursor, null on first
                                    // entry, so the server decides where the first batch starts.
                                    chatViewModel.loadMessages(lastMsgId,Integer.parseInt(ImActivity.this.roomId));
                                    chatViewModel.getMsgList().observe(ImActivity.this, new IStateObserver<List<ChatMsgInfo>>(null) {
                                        @Override
                                        public void onDataChanged(List<ChatMsgInfo> chatMsgInfoPageModel) {
                                            if (chatMsgInfoPageModel != null && chatMsgInfoPageModel.size() > 0) {
                                                msgAdapter.addData(chatMsgInfoPageModel);
                                                mViewDataBinding.pbLoading.setVisibility(View.GONE);
                                                // For example, a batch whose last item has msgId 57
                                                // sets the cursor to 57, which the next pull-down
                                                // passes to loadMessages.
                                                lastMsgId = chatMsgInfoPageModel.get(chatMsgInfoPageModel.size() - 1).getMsgId();
                                                mViewDataBinding.srImContent.finishRefresh();
                                            } else {
                                                // An empty batch ends load-more and finishes a
                                                // running refresh header.
                                                mViewDataBinding.srImContent.finishLoadMoreWithNoMoreData();
                                                mViewDataBinding.srImContent.finishRefresh();
                                            }
                                        }

                                        @Override
                                        public void onDataNull() {
                                            super.onDataNull();
                                            mViewDataBinding.srImContent.finishLoadMoreWithNoMoreData();
                                            mViewDataBinding.srImContent.finishRefresh();
                                        }

                                        @Override
                                        public void onReload(View view) {
                                        }
                                    });
                                }
                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoading();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                                dismissLoading();
                            }

                            @Override
                            public void onReload(View view) {
                            }
                        });
                // Issued right after the doctor request, without waiting for its result.
                chatViewModel.updateChatStatus(0, Integer.parseInt(roomId));
            }

            // No room exists for the user yet, so a new consult service is created and its room is
            // then loaded like a reused one.
            @Override
            public void onDataNull() { // 为空，首次进入，创建新对话
                // 获取登录用户基本信息
                apiService = RetrofitHelper.getInstance().createRetrofit(Constant.BASE_URL).create(HomeApi.class);
                apiService.getLoginUserInfo().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<LoginUserInfo>() {
                            @Override
                            public void onSuccess(BaseResponse<LoginUserInfo> liveVideoBeanBaseResponse) {
                                //获取登录用户信息成功
                                LoginManager.INSTANCE.saveUserInfo(liveVideoBeanBaseResponse.getData());//保存信息
                                SharedPreferencesUtil.setParam("USER_AVATAR", liveVideoBeanBaseResponse.getData().getAvatar());
                                SharedPreferencesUtil.setParam("USER_SEX", liveVideoBeanBaseResponse.getData().getSex());
                                SharedPreferencesUtil.setParam("USER_NAME", liveVideoBeanBaseResponse.getData().getName());
                                SharedPreferencesUtil.setParam("USER_PHONE", liveVideoBeanBaseResponse.getData().getPhone());
                            }

                            @Override
                            public void onCodeError(BaseResponse<LoginUserInfo> liveVideoBeanBaseResponse) {
                            }

                            @Override
                            public void onFailure(Throwable e) {
                            }
                        });
                // 创建会话, 返回房间ID
                chatViewModel.createService(new PostServiceCreateInfo(1,
                        "4006", 3119, 1,  Math.toIntExact(SharedPreferencesUtil.getUid())));
                chatViewModel.getCreateRoomResult().observe(ImActivity.this, new IStateObserver<CreateChatRoomInfo>(null) {
                    @Override
                    public void onDataChanged(CreateChatRoomInfo createChatRoomInfo) {
                        // The created room's id becomes the field, so later sends and refreshes
                        // use it.
                        roomId = String.valueOf(createChatRoomInfo.getRoomId()); // 房间ID
                        // 调用接口获取医生信息
                        chatViewModel.loadRoomDoctor(createChatRoomInfo.getRoomId());
                        chatViewModel.getRoomDoctorInfo().observe(ImActivity.this,
                                new IStateObserver<RoomDoctorInfo>(null) {
                                    @Override
                                    public void onDataChanged(RoomDoctorInfo roomDoctorInfo) {
                                        if (null != roomDoctorInfo) {
                                            serviceId = roomDoctorInfo.getServiceId();
                                            patientAge = roomDoctorInfo.getPatientAge();
                                            if (roomDoctorInfo.getPatientSex() == 1) {
                                                gender = "男";
                                            } else {
                                                gender = "女";
                                            }
                                            advisoryId = String.valueOf(roomDoctorInfo.getAdvisoryId());
                                            Doctor doctor = roomDoctorInfo.getDoctor();
                                            if (null != doctor) {
                                                doctorName = doctor.getName();
                                                doctorAvatar = doctor.getAvatar();
                                                doctorUid = doctor.getUid();
                                                msgAdapter.setPeerInfo(doctorUid, doctor.getAvatar());
                                                mViewDataBinding.commonToolbar.tvTitle.setText(doctor.getName());
                                            }
                                            // Loads the first batch of the new room with the
                                            // cursor still at its initial value.
                                            chatViewModel.loadMessages(lastMsgId,createChatRoomInfo.getRoomId());
                                            chatViewModel.getMsgList().observe(ImActivity.this, new IStateObserver<List<ChatMsgInfo>>(null) {
                                                @Override
                                                public void onDataChanged(List<ChatMsgInfo> chatMsgInfoPageModel) {
                                                    if (chatMsgInfoPageModel != null && chatMsgInfoPageModel.size() > 0) {
                                                        msgAdapter.addData(chatMsgInfoPageModel);
                                                        mViewDataBinding.pbLoading.setVisibility(View.GONE);
                                                        lastMsgId = chatMsgInfoPageModel.get(chatMsgInfoPageModel.size() - 1).getMsgId();
                                                        mViewDataBinding.srImContent.finishRefresh();
                                                    } else {
                                                        mViewDataBinding.srImContent.finishLoadMoreWithNoMoreData();
                                                        mViewDataBinding.srImContent.finishRefresh();
                                                    }
                                                }

                                                @Override
                                                public void onDataNull() {
                                                    super.onDataNull();
                                                    mViewDataBinding.srImContent.finishLoadMoreWithNoMoreData();
                                                    mViewDataBinding.srImContent.finishRefresh();
                                                }

                                                @Override
                                                public void onReload(View view) {
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        super.onFail(msg);
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onReload(View view) {
                                    }
                                });
                        // 更新会话状态
                        chatViewModel.updateChatStatus(0, createChatRoomInfo.getRoomId());

                    }

                    @Override
                    public void onReload(View view) {
                    }
                });
            }

            @Override
            public void onReload(View view) {
            }
        });
    }

    /**
     * Registers which child views in a message row are clickable and sends each click to its
     * target screen. Each branch reads the row's msgContent JSON for the field it needs.
     */
    private void setupChildClicks() {
        msgAdapter.addChildClickViewIds(R.id.tv_service_eval_action,
                R.id.iv_chat_left_icon,
                R.id.iv_chat_img_left,//左侧的图片消息
                R.id.iv_chat_img_right,//右侧的图片消息
                R.id.cv_left_article,//左侧的文章消息
                R.id.bt_prescription_detail);  // 处方详情
        msgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                // The row item supplies the raw JSON; only the image, article and prescription
                // branches parse it.
                final ChatMsgInfo item = (ChatMsgInfo) adapter.getItem(position);
                String msgContent = item.getMsgContent();
                if (id == R.id.tv_service_eval_action) {  // 评价
                    // The evaluation saved after a successful submit is passed to the detail
                    // screen; before that the rating popup opens.
                    if (evaluated) {
                        Intent i = new Intent(ImActivity.this, DoctorEvalDetailActivity.class);
                        i.putExtra("evalListBean", evaluation);
                        startActivity(i);
                    } else {
                        showEvaluatePopup();
                    }
                } else if (id == R.id.iv_chat_left_icon) {  // 左侧的医生头像点击
                    Intent intent = new Intent(ImActivity.this, DoctorDetailActivity.class);
                    intent.putExtra("key_is_from_im", true);
                    // Passes the boxed doctorUid as it stands, which may still be null before room
                    // info arrives.
                    intent.putExtra("BUNDLE_KEY_DOCTOR_UID", doctorUid);
                    ImActivity.this.startActivity(intent);
                }else if(id==R.id.iv_chat_img_left || id==R.id.iv_chat_img_right){
                    ImContent imContent = new Gson().fromJson(msgContent, ImContent.class);
                    // The img field holds a server path that LRUtils turns into a full URL for the
                    // photo viewer route.
                    String photoUrl = LRUtils.INSTANCE.getFileUrl(imContent.getImg());
                    ARouter.getInstance().build("/home/PhotoViewActivity").withString("IM_PHOTO_URL", photoUrl).navigation();
                } else if (id == R.id.cv_left_article) {  // 左侧的文章列表点击
                    Intent intent = new Intent(ImActivity.this, HealthDetailActivity.class);
                    // 拿到用户点击的文章id传递过去
                    ImContent imContent = new Gson().fromJson(msgContent, ImContent.class);
                    // Requires the article JSON to carry an id; intValue() on a missing id throws.
                    intent.putExtra("BUNDLE_KEY_ARTICLE_ID", imContent.getId().intValue());
                    ImActivity.this.startActivity(intent);
                } else if (id == R.id.bt_prescription_detail) {//处方详情
                    Intent intent = new Intent(ImActivity.this, PrescriptionDetailActivity.class);
                    ImContent imContent = new Gson().fromJson(msgContent, ImContent.class);
                    intent.putExtra("KEY_PRESCRIPTION_ID", imContent.getPresId());
                    ImActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * 设置布局监听, 用于在键盘弹出时的列表定位
     * 此处通过监听外层的layout的位置
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupLayoutListener() {
        // The listener reaches the activity only through a weak reference, and onDestroy removes
        // it from the observer.
        layoutListener = new KeyboardLayoutListener(this);
        rootLayout = mViewDataBinding.contentLayout;

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Touching the list closes the keyboard and the function panel.
        mViewDataBinding.rvServiceChat.setOnTouchListener((v, event) -> hideKeyboardOnTouch(v, event));
    }

    /**
     * 触摸列表时, 隐藏键盘
     *
     * @return false, 不消耗触摸事件
     */
    private boolean hideKeyboardOnTouch(View v, MotionEvent me) {
        // Acts once per gesture, on finger up, and returns false so the list still scrolls on the
        // same touch.
        if (me.getAction() == MotionEvent.ACTION_UP) {
            controlView.hideExpandView();
            KeyboardUtils.hideSoftInput(ImActivity.this);
        }
        return false;
    }


    /**
     * Infers keyboard show and hide from changes in the window's visible height and keeps the chat
     * and root layout in place.
     */
    private static class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private WeakReference<ImActivity> activityRef;

        public KeyboardLayoutListener(ImActivity imActivity) {
            this.activityRef = new WeakReference<>(imActivity);
        }


        @Override
        public void onGlobalLayout() {
            // The activity may already be collected while the view tree still calls back.
            ImActivity act = activityRef.get();
            if (act == null) {
                return;
            }
            // 获取窗口可见区域
            Rect rect = new Rect();
            // The visible display frame excludes the area covered by the soft keyboard, so its
            // height shrinks when the keyboard opens.
            act.decorView.getWindowVisibleDisplayFrame(rect);

            // 可见区域高度
            int calcHeight = rect.height();
            // 首次只记录可见区域高度
            if (act.keyboardHeight == 0) {
                // The first layout only records a baseline height.
                act.keyboardHeight = calcHeight;
                return;
            }

            // 高度无变化则不处理
            if (act.keyboardHeight == calcHeight) {
                return;
            }

            // 如果高度减少 > 200, 认为弹出键盘
            if (act.keyboardHeight - calcHeight > 200) {
                if (null != act.mViewDataBinding) {
                    act.controlView.hideExpandView();
                }
                // Scrolling to 0 keeps the newest message visible above the keyboard.
                if (null != act.recyclerView && null != act.msgAdapter) {
                    act.recyclerView.scrollToPosition(0);
                }
                // 更新高度
                act.keyboardHeight = calcHeight;
            } else if (calcHeight - act.keyboardHeight > 200) {
                // The keyboard closed, so any scroll of the root layout is reset.
                act.rootLayout.scrollTo(0, 0);
                act.keyboardHeight = calcHeight;
            }
        }
    }

    /**
     * 设置控制View的监听
     */
    private void setupControlView() {
        // Connects the input and function area to the activity: expanding scrolls to the newest
        // message, the picture function checks permission, and send builds and posts a text
        // message.
        controlView.setOperationListener(new ChatControlView.OnOperationListener() {

            @Override
            public void onControlViewExpand() {
                mViewDataBinding.rvServiceChat.scrollToPosition(0);
            }

            @Override
            public void selectedFunction() {
                // Only write access is checked; when it is missing, both storage permissions are
                // requested and the picker is not opened on this tap.
                int permission = ContextCompat.checkSelfPermission(ImActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有写文件的权限，就去申请读写文件的权限，会弹出对话框
                    ActivityCompat.requestPermissions(ImActivity.this, getPermissions(), 1);
                } else {
                    openImagePicker();
                }
            }

            @Override
            public void sendMsg(String msg) {
                // 组装消息体
                ImContent imContent = new ImContent();
                imContent.setMessage(msg);
                // Type 0 marks a plain text message.
                imContent.setMsgType(0);
                imContent.setCode(getServiceCode());
                imContent.setServiceId(serviceId);
                imContent.setRoomId(roomId);

                // The same JSON string is both sent and shown locally, so the two copies match
                // field for field.
                String msgContent = new Gson().toJson(imContent);
                // 发送消息
                chatViewModel.sendMessage(getServiceCode(), String.valueOf(serviceId), doctorUid,  0, msgContent);
                // 更新消息列表
                msgAdapter.addMessage(msgContent, SharedPreferencesUtil.getUid(), 0);
                mViewDataBinding.rvServiceChat.scrollToPosition(0);
                pendingMsgType = 0;

            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_im;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mViewDataBinding.srImContent;
    }


    /**
     * Inner, non-static subclass, so each received frame can reach the adapter, doctorUid and the
     * binding directly.
     */
    private class MessageListener extends StompChatClient {

        @Override
        public void onMessage(String msgContent) {
            // Empty or null frames are ignored before any parsing.
            if (null == msgContent || msgContent.isEmpty()) {
                return;
            }
            // 刷新消息列表项
            int msgType = 0;
            try {
                // msgType为解析msgContent json字符串中的成员
                JSONObject jsonObject = new JSONObject(msgContent);
                // A frame that is not valid JSON or has no msgType key leaves the type at 0 and is
                // shown as text.
                msgType = (int) jsonObject.get("msgType");
            } catch (JSONException e) {
                // 解析失败时按类型0处理
            }
            // Received messages are attributed to the doctor uid as sender; one that comes in before
            // the doctor is known is skipped, the history load follows the room info.
            if (doctorUid == null) {
                return;
            }
            msgAdapter.addMessage(msgContent, doctorUid, msgType);
            mViewDataBinding.rvServiceChat.scrollToPosition(0);
            // Types 0 and 1 need nothing beyond the added row; type 2 also adds the closing row
            // and hides the evaluate bar; any other type only gets the plain row.
            switch (msgType) {
                case 0://文本
                case 1://图片
                    break;
                case 2:
                    // 服务结束消息
                    msgAdapter.addEndingMessage(msgContent);
                    mViewDataBinding.rvServiceChat.scrollToPosition(0);
                    mViewDataBinding.llEvaluate.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void initMessageListener() {
        // Connects as soon as the screen is built; onDestroy closes it.
        imClient = new MessageListener();
        imClient.connect();
    }

    /**
     * 当前等待的消息类型
     */
    private int pendingMsgType = -1;


    /**
     * 获取这个服务的code
     */
    private String getServiceCode() {
        // Returns an empty string for serviceType -1 or any unlisted value; a message cannot be
        // sent with that empty code, so every entry to a service room passes its service type.
        if (serviceType == 3) {// serviceType=3
            return "3018";
        } else if (serviceType == 1) {// serviceType=1
            return "3001";
        } else if (serviceType == 2) {// serviceType=2
            return "3101";
        } else if (serviceType == 11) {// serviceType=11
            return "2000";
        } else if (serviceType == 4) {// serviceType=4 在线咨询3119
            return "3119";
        }
        // The evaluation submit maps the same four codes but has no entry for serviceType 4, which
        // yields "3119" here.
        return "";
    }


    /**
     * Evaluation loaded after a successful submit, passed to the detail screen as "evalListBean".
     */
    private Evaluation evaluation;


    /**
     * Returns the shared static array itself, not a copy.
     */
    public static String[] getPermissions() {
        return permissions;
    }

    /**
     * 打开系统相册
     */
    private void openImagePicker() {
        // Picks from external images through a chooser; the chosen URI comes back to
        // onActivityResult with CHOOSE_PHOTO_REQUEST.
        Intent album = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        album.setType("image/*");
        startActivityForResult(Intent.createChooser(album, "选择图片"), CHOOSE_PHOTO_REQUEST);
    }

    // 在后台线程压缩并上传图片
    private Runnable compressTask = new Runnable() {
        @Override
        public void run() {
            File file = new File(BitmapUtils.compressImage(photoPath));
            // Reads the field once into a local because onDestroy nulls it; after destruction the
            // upload is skipped.
            ChatViewModel vm = chatViewModel;
            if (vm != null) {
                vm.uploadFile(file);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a result without data does nothing.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CHOOSE_PHOTO_REQUEST) {
                // 获取图片的路径
                Uri imgPath = data.getData();
                if (imgPath != null) {
                    // Converts the content URI to a file so the compressor can read it from a
                    // path.
                    photoPath = FileUtils.uri2File(this, imgPath).getAbsolutePath();
                    // Loading stays visible until the upload observer reports data, an error or a
                    // failure.
                    showLoading();
                    ThreadPoolUtil.startThread(compressTask);
                    pendingMsgType = 1;
                }
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    /**
     * Tears down in order: drops the adapter and view model, cancels a pending compress task,
     * removes the layout listener, closes the socket client and then runs the base teardown.
     */
    @Override
    public void onDestroy() {
        msgAdapter = null;
        chatViewModel = null;
        if (compressTask != null) {
            ThreadPoolUtil.cancelThread(compressTask);
            compressTask = null;
        }

        // Without this removal the view tree would keep calling the listener after the screen is
        // gone.
        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;

        if (null != imClient) {
            imClient.close();
            imClient = null;
        }
        super.onDestroy();
    }

    /**
     * Handles a new intent delivered to a running instance; only the hang-up flag is read, while
     * room, service and doctor fields keep their current values.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getBundleExtra("BUNDLE_KEY_IM");
        if (null != bundle) {
            videoHandUp = bundle.getBoolean("BUNDLE_KEY_IS_VIDEO_HAND_UP");
            // Sent at once with the fields already loaded, unlike the first-entry case, which
            // waits for the first history page.
            if (videoHandUp) {// 视频电话挂断后发送"已取消"消息
                videoHandUp = false;
                ImContent imContent = new ImContent();
                imContent.setMessage("已取消");
                imContent.setMsgType(8);
                imContent.setCode(getServiceCode());
                imContent.setRoomId(roomId);
                imContent.setServiceId(serviceId);
                String msgContent = new Gson().toJson(imContent);
                chatViewModel.sendMessage(getServiceCode(), String.valueOf(serviceId), doctorUid, 8, msgContent);
                msgAdapter.addMessage(msgContent, SharedPreferencesUtil.getUid(), 8);
                mViewDataBinding.rvServiceChat.scrollToPosition(0);
            }
        }
    }

    /**
     * Shows the rating popup at the bottom with the window dimmed. Star changes choose the level
     * and the label set, and submit posts level, selected labels and text, then reloads the
     * evaluation to mark the chat as evaluated.
     */
    private void showEvaluatePopup() {
        // 设置布局及宽高
        PopupWindow popupWindow = new PopupWindow();
        ItemEvaluateRatingBinding evalBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.item_evaluate_rating, null, false);
        // 宽度铺满, 高度为内容区域高度
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the comment field can take keyboard input.
        popupWindow.setFocusable(true);
        // 设置布局及显示
        popupWindow.setContentView(evalBinding.getRoot());
        popupWindow.showAtLocation(evalBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        // 设置窗口的透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 70% while the popup is open; the dismiss listener
        // restores full opacity.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 设置关闭Popup事件
        evalBinding.btnCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Covers every way the popup closes, including cancel and submit, so the dimming never
        // stays.
        popupWindow.setOnDismissListener(this::restoreWindowAlpha);
        // 设置评价文字填写限制
        evalBinding.etContent.setFilters(new InputFilter[]{new MaxTextFilter(200)});
        String maxWordCount = String.format(getResources().getString(R.string.evaluate_word_count), "0");
        evalBinding.tvWordCount.setText(maxWordCount);
        evalBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int currentLength = editable.length();
                String maxWordCount = String.format(getResources().getString(R.string.evaluate_word_count), String.valueOf(currentLength));
                evalBinding.tvWordCount.setText(maxWordCount);
            }
        });

        // 显示医生信息
        evalBinding.tvName.setText(doctorName);
        evalBinding.tvDoctorTitle.setText(doctorTitle);
        Glide.with(this).load(LRUtils.INSTANCE.getFileUrl(doctorAvatar))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new GlideCircleTransform(this, 100))
                .into(evalBinding.ivAvatar);

        // 添加星级评价标签
        List<TextView> evalLabelControls = new ArrayList<>();
        // Maps stars to a level code. For example, 4.5 gives "140", exactly 4 gives "130" because
        // the tests are strict, and 1 or less gives "100".
        evalBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> { // 监听星级变化来显示不同的评价标签
            String level;
            if (rating > 4) {
                level = "140";
            } else if (rating > 3) {
                level = "130";
            } else if (rating > 2) {
                level = "120";
            } else if (rating > 1) {
                level = "110";
            } else {
                level = "100";
            }

            // The map supplies the shown text; the tag keeps the code that submit sends.
            evalBinding.tvLevel.setText(Constants.EVAL_LEVEL_MAP.get(level));
            evalBinding.tvLevel.setTag(level);

            List<String> labelList = new ArrayList<>();
            // Keeps keys whose first three characters equal the level, for example "130" for 3.5
            // stars, unless their fifth character is '1'; every key needs at least five
            // characters.
            for (String key : Constants.EVAL_LABEL_MAP.keySet()) {
                String prefix = key.substring(0, 3);
                if (prefix.contains(level) && key.charAt(4) != '1') { // 跳过第5位为'1'的标签
                    labelList.add(key);
                }
            }

            // The Flow helper's referenced ids are the label slots; labels beyond the slot count
            // are not shown.
            int[] posArray = evalBinding.flowLabelList.getReferencedIds();
            int realLen = Math.min(labelList.size(), posArray.length);

            // Slots an earlier rating filled are hidden; only this level's labels show and are sent.
            for (int id : posArray) evalBinding.clLabelContainer.findViewById(id).setVisibility(View.GONE);
            // Cleared so that submit reads only the labels of the current level.
            evalLabelControls.clear();
            for (int i = 0; i < realLen; i++) { // 填充标签控件
                TextView tv_item = evalBinding.clLabelContainer.findViewById(posArray[i]);
                evalLabelControls.add(tv_item);
                String tag = labelList.get(i);
                tv_item.setText(Constants.EVAL_LABEL_MAP.get(tag));
                tv_item.setTag(tag);
                tv_item.setSelected(false);
                tv_item.setVisibility(View.VISIBLE);
                // Tapping toggles the selected state that submit reads.
                tv_item.setOnClickListener(v -> {
                    v.setSelected(!v.isSelected());
                });
            }
        });
        // 设置默认值为5星
        evalBinding.ratingBar.setRating(5.0f);

        evalBinding.btnSubmit.setOnClickListener(v -> {
            // 提交用户填写的评价内容给后台
            PostSubmitEvaInfo evaInfo = new PostSubmitEvaInfo();
            evaInfo.setServiceId(serviceId);
            if (serviceType == 3) {// serviceType=3
                evaInfo.setRightCode("3018");
            } else if (serviceType == 2) {// serviceType=2
                evaInfo.setRightCode("3101");
            } else if (serviceType == 11) {// serviceType=11
                evaInfo.setRightCode("2000");
            } else if (serviceType == 1) { // serviceType=1
                evaInfo.setRightCode("3001");
            }
            // String.valueOf on a null doctorUid gives the text "null".
            evaInfo.setDoctorId(String.valueOf(doctorUid));
            evaInfo.setDoctorName(doctorName);
            evaInfo.setUid(SharedPreferencesUtil.getUid());
            // Reads the level code the rating listener stored as the tag.
            evaInfo.setEvaLevel(evalBinding.tvLevel.getTag().toString());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < evalLabelControls.size(); i++) {
                TextView item = evalLabelControls.get(i);
                if (item.isSelected()) {
                    builder.append(item.getTag().toString()).append(",");
                }
            }
            String tags = builder.toString();
            // Drops the trailing separator, for example "A,B," becomes "A,B".
            if (builder.toString().contains(",")) {
                tags = builder.substring(0, builder.lastIndexOf(","));
            }
            // With no label selected, only a toast is shown and the popup stays open.
            if (TextUtils.isEmpty(tags)) {
                ToastUtil.show("请选择评价标签！");
                return;
            }

            evaInfo.setEvaLabel(tags);
            evaInfo.setHandWriting(evalBinding.etContent.getText().toString());

            chatViewModel.submitEvaluation(evaInfo, new BaseObserver<Boolean>() {

                /**
                 * 提交评价成功后的处理
                 * 1. 本地更新评价状态
                 * 2. 刷新对应的评价状态
                 */
                private void onEvaluationLoaded(Evaluation evalInfo) {
                    // Without an evaluation the screen stays unevaluated and the popup opens again
                    // on the next tap.
                    if (evalInfo == null) {
                        return;
                    }
                    ImActivity.this.evaluation = evalInfo;
                    // 更新本地状态
                    String sLevel = evalInfo.getEvaLevel();
                    float rate = 0;
                    if (!TextUtils.isEmpty(sLevel)) {
                        // Turns the level code back into stars, for example "140" gives (14 + 1) %
                        // 10 = 5 and "100" gives (10 + 1) % 10 = 1.
                        rate = ((Integer.parseInt(sLevel) / 10f) + 1) % 10;
                    }
                    // 更新评价状态UI
                    msgAdapter.setEvaluation(true, rate);

                    evaluated = true;
                }

                @Override
                public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                    showToast("评价成功");
                    // The server's saved evaluation is fetched after success, and its callback
                    // sets evaluated and the row's star display.
                    chatViewModel.loadEvaluation(serviceId).observe(ImActivity.this, evalInfo -> onEvaluationLoaded(evalInfo));

                }

                @Override
                public void onCodeError(BaseResponse<Boolean> booleanBaseResponse) {
                    showToast("评价失败");
                }

                @Override
                public void onFailure(Throwable e) {
                    showToast("评价失败");
                }
            });
            // Closes right after the request is issued, before its result arrives.
            popupWindow.dismiss();
        });
    }

    /**
     * Undoes the 0.7 dimming applied when the popup opened.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 1f;
        this.getWindow().setAttributes(lp);
    }
}
