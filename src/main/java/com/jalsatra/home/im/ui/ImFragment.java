/*
 * Runs a chat screen that talks either with a doctor (im_type 1) or with customer service (any
 * other im_type), chosen from the fragment arguments in initData. The other party is found through
 * ChatViewModel LiveData: a doctor from the arguments, an unfinished service, a random doctor, or
 * the customer-service account. A successful result sets doctorUid and customerServiceInfo and
 * starts loading history pages. Outgoing text and images go to ChatViewModel.sendMsg and are shown
 * in ImAdapter at once. Incoming protobuf frames from a websocket client are appended on the UI
 * thread, and a frame with msgType 2 opens the way to a rating popup.
 */
package com.jalsatra.home.im.ui;

import android.Manifest;
import android.app.Activity;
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
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.base.StatusData;
import com.jalsatra.common.constants.Constants;
import com.jalsatra.common.network.base.BaseResponse;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.network.request.BaseObserver;
import com.jalsatra.common.request.common.CommonViewModel;
import com.jalsatra.common.request.common.model.UnFinishedUserServices;
import com.jalsatra.common.utils.BitmapUtils;
import com.jalsatra.common.utils.FileUtils;
import com.jalsatra.common.utils.KeyboardTool;
import com.jalsatra.common.utils.MaxTextFilter;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.ThreadPoolUtil;
import com.jalsatra.common.utils.ToastUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentImBinding;
import com.jalsatra.home.databinding.ItemEvaluateRatingBinding;
import com.jalsatra.home.im.adapter.ImAdapter;
import com.jalsatra.home.im.adapter.holder.ChatLeftViewHolder;
import com.jalsatra.home.im.adapter.holder.ChatLoadMoreHolder;
import com.jalsatra.home.im.proto.ImMessageProto;
import com.jalsatra.home.im.websocket.ImWebSocketClient;
import com.jalsatra.home.im.model.ChatSendMsg;
import com.jalsatra.home.im.model.CustomerServiceInfo;
import com.jalsatra.home.im.model.ImContent;
import com.jalsatra.home.im.model.requestbody.PostSubmitEvaInfo;
import com.jalsatra.home.im.ui.customview.ChatControlView;
import com.jalsatra.home.im.ui.customview.CheckDialog;
import com.jalsatra.home.im.viewmodel.ChatViewModel;
import com.jalsatra.home.caldanor.model.Doctor;
import com.jalsatra.home.caldanor.model.Evaluation;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  即时沟通-聊天
 */
public class ImFragment extends BaseFragment<FragmentImBinding> implements ChatLeftViewHolder.DoctorIconListener,
        ChatLoadMoreHolder.LoadMoreListener {

    private static final String TAG = "ImFragment";

    /**
     * Requested together, with request code 1, when the write-storage permission is missing before
     * picking an image; the check itself only looks at WRITE_EXTERNAL_STORAGE.
     */
    private static String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Uid of the other party. It stays 0 until handleCustomerServiceResult gets a SUCCESS, and it
     * is the receiver passed to every sendMsg, history request and evaluation submit.
     */
    private int doctorUid;
    /**
     * Written after text sends (0) and when an image upload starts (1), but only read by the log
     * in onChatSendMsg.
     */
    private int msgType = -1; //发送类型：0代表文字，1代表图片
    /**
     * Created in connectWebSocket at the end of initData; onDestroy closes it and sets it to null.
     */
    private ImWebSocketClient webSocketClient;
    private ImAdapter imAdapter;
    private ChatViewModel chatViewModel;
    /**
     * Absolute path of the picked image. It is written on the main thread before compressTask is
     * started and read by that task on a worker thread.
     */
    private String photoPath;
    /**
     * History page number, starting at 1; onLoadMore increments it before each further request,
     * and nothing resets it.
     */
    private int page = 1;

    //监听键盘状态
    private KeyboardVisibilityListener layoutListener;
    /**
     * Visible window height from the previous layout pass; 0 means no height has been measured
     * yet.
     */
    private int lastWindowHeight = 0;
    /**
     * The binding's controlLayout. The keyboard listener is registered on its tree observer, and
     * it is scrolled back to the origin when the keyboard hides.
     */
    private ConstraintLayout rootLayout;
    /**
     * The activity window's decor view, used to measure the visible display frame; it stays null
     * if there was no activity during initView.
     */
    private View decorView;
    private HomeActivity homeActivity;

    private RecyclerView recyclerView;
    private ChatControlView chatControlView;

    //服务类型，1、2、3 分别对应不同的权益编码
    private int serviceType = -1;
    /**
     * From the "im_service_id" argument. It is sent as a string with every message and used for
     * checkService and for fetching and submitting the evaluation.
     */
    private int serviceId;
    private CommonViewModel commonViewModel;

    //是否从电话回流过来
    private boolean fromCalling = false;
    /**
     * May stay null if the argument list is absent; in onDestroy it is cleared and released.
     */
    private List<LocalMedia> selectedMedia; //带过来的选中图片
    private String illnessDescription;
    private int patientId;
    private String patientName;
    private String patientSex;
    private String patientAge;
    private boolean fromUnfinished = false; //是否从未完成的服务跳转过来
    private boolean fromJpush = false; //极光跳转过来
    /**
     * Set on each successful doctor or customer-service result; the rating popup binds it and
     * submitEvaluation reads its name.
     */
    private CustomerServiceInfo customerServiceInfo = null;
    /**
     * Bundle.getInt returns 0 for a missing "doctor_id" key, so -1 remains only when the fragment
     * has no arguments at all.
     */
    private int doctorIdFromPush = -1;  //极光推送跳转过来的时候用到
    /**
     * Created lazily on the first failed service check and reused for later failures.
     */
    private CheckDialog checkDialog;
    private Doctor doctor;
    /**
     * Starts from the doctor bean or the push id and is replaced by the uid from each successful
     * doctor result; onDoctorIconClick passes it on.
     */
    private int doctorId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_im;
    }

    /**
     * Looks up the list and the control view, keeps the decor view and registers the keyboard
     * listener. The cast throws ClassCastException if the host activity is not a HomeActivity.
     */
    @Override
    protected void initView() {
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);

        recyclerView = mViewDataBinding.getRoot().findViewById(R.id.rv_service_chat);
        chatControlView = mViewDataBinding.getRoot().findViewById(R.id.cc_chat_control_view);
        homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null) {
            decorView = homeActivity.getWindow().getDecorView();
        }
        registerLayoutListener();
    }

    /**
     * Reads the arguments, picks doctor or customer-service mode and starts that mode's lookups.
     * It records the resolved flags on the current destination, then wires the input control and
     * opens the socket.
     */
    @Override
    protected void initData() {
        mViewDataBinding.toolbar.backButton.setOnClickListener(this::goBack);

        imAdapter = new ImAdapter();
        mViewDataBinding.chatRecyclerView.setAdapter(imAdapter);
        imAdapter.setLoadMoreListener(this);
        imAdapter.setOnDoctorIconListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewDataBinding.chatRecyclerView.setLayoutManager(layoutManager);

        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        //1为与医生沟通，其他为联系客服
        int imType = 1;
        if (getArguments() != null) {
            doctor = (Doctor) getArguments().getSerializable("doctorBean");
            doctorIdFromPush = getArguments().getInt("doctor_id");
            if (doctor != null) {
                doctorId = doctor.getUid();
            } else {
                // With no doctor bean, the id comes from the push argument; that is 0 if the key
                // is absent.
                doctorId = doctorIdFromPush;
            }
            imType = getArguments().getInt("im_type");
            patientId = getArguments().getInt("patient_id");
            serviceId = getArguments().getInt("im_service_id");
            UILog.d(TAG, "mServiceId " + serviceId);
            serviceType = getArguments().getInt("service_type");
            fromCalling = getArguments().getBoolean("from_calling");
            // Null when the key is missing; sendSelectedMedia checks for that.
            selectedMedia = getArguments().getParcelableArrayList("select_img_list");
            UILog.d(TAG, "mSelectImgList size = " + selectedMedia);
            illnessDescription = getArguments().getString("illness_description");
            fromUnfinished = getArguments().getBoolean("from_unfinish_service");
            fromJpush = getArguments().getBoolean("from_Jpush");
            patientName = getArguments().getString("patient_name");
            patientSex = getArguments().getString("patient_sex");
            patientAge = getArguments().getString("patient_age");
        }
        if (imType == 1) {
            // Example: serviceType 2 with fromCalling false shows the online_pay_success title.
            // serviceType 2 reached from a call, or any other type, shows the quick consult title.
            if (serviceType == 2 && !fromCalling) {
                setToolbarTitle(mViewDataBinding.toolbar.titleText, R.string.online_pay_success);
            } else {
                setToolbarTitle(mViewDataBinding.toolbar.titleText, R.string.quick_consult_title);
            }
            mViewDataBinding.hintText.setVisibility(View.VISIBLE);
            chatControlView.setEditTextHint();
            observeUnfinishedServices();
            imAdapter.setDoctorIconClickable(true);
        } else {
            setToolbarTitle(mViewDataBinding.toolbar.titleText, R.string.personal_title_contact_service);
            mViewDataBinding.hintText.setVisibility(View.GONE);
            observeCustomerService();
            imAdapter.setDoctorIconClickable(false);
        }

        // The resolved values are stored as default arguments of the current navigation
        // destination. Note that serviceType is stored under "from_special", not "service_type".
        NavArgument imTypeArgument = new NavArgument.Builder()
                .setDefaultValue(imType).build();

        NavArgument fromCallingArgument = new NavArgument.Builder()
                .setDefaultValue(fromCalling).build();

        NavArgument serviceTypeArgument = new NavArgument.Builder()
                .setDefaultValue(serviceType).build();

        NavArgument fromUnfinished = new NavArgument.Builder()
                .setDefaultValue(this.fromUnfinished).build();

        NavArgument fromJpush = new NavArgument.Builder()
                .setDefaultValue(this.fromJpush).build();

        // requireView() throws if the fragment has no view yet, so this method must run after the
        // view is created.
        NavDestination currentDestination = Navigation.findNavController(requireView()).getCurrentDestination();
        if (currentDestination != null) {
            currentDestination.addArgument("im_type", imTypeArgument);
            currentDestination.addArgument("from_calling", fromCallingArgument);
            currentDestination.addArgument("from_special", serviceTypeArgument);
            currentDestination.addArgument("from_un_finished", fromUnfinished);
            currentDestination.addArgument("from_JPush", fromJpush);
        }

        // The control listener is installed before the socket connects, so sending is wired before
        // any frame can arrive.
        setupChatControl();
        connectWebSocket();
    }

    private void goBack(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        UILog.d(TAG, "onDestroy");
        imAdapter = null;
        chatViewModel = null;
        customerServiceInfo = null;
        if (selectedMedia != null) {
            selectedMedia.clear();
            selectedMedia = null;
        }
        // Cancels a compression that has not yet run; a task that is already running still checks
        // chatViewModel, which is null by now.
        if (compressTask != null) {
            ThreadPoolUtil.cancelThread(compressTask);
            compressTask = null;
        }
        // Must run before super.onDestroy; the fragment's view is already out of the window here,
        // so the listener is removed from the window's observer through the activity's decor view.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;

        // Closes the connection so no more frames are posted to this fragment's handlers.
        if (webSocketClient != null) {
            UILog.d(TAG, "关闭WebSocket!!");
            webSocketClient.closeSocket();
            webSocketClient = null;
        }

        super.onDestroy();
    }

    /**
     * 注册监听键盘弹出隐藏
     */
    private void registerLayoutListener() {
        // Listens for global layouts of the control layout and treats touches on the chat list as
        // a request to dismiss input.
        layoutListener = new KeyboardVisibilityListener();
        rootLayout = mViewDataBinding.controlLayout;
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Any finger lift on the chat list closes the expanded panel and the keyboard.
        mViewDataBinding.chatRecyclerView.setOnTouchListener(this::handleTouch);
    }

    /**
     * Returns false so the RecyclerView still receives the event and can scroll normally.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            UILog.e(TAG, "ACTION_UP");
            chatControlView.hideExpandView();
            KeyboardTool.getInstances(mContext).hideKeyboard();
        }
        return false;
    }

    @Override
    public void onDoctorIconClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("doctor_id", doctorId);
        if (doctor != null) {
            bundle.putSerializable("doctorBean", doctor);
            UILog.d(TAG, "mZKDoctorInfo ***");
        }
        navigation(R.id.action_im_to_doctor_detail, bundle);
        SharedPreferencesUtil.setParam("key_is_from_im", true);
    }

    /**
     * Maps serviceType 2, 3 and 1 to fixed right codes; any other type, including the default -1,
     * gives an empty string.
     */
    private String getRightCode() {
        if (serviceType == 2) {
            return "3018";
        } else if (serviceType == 3) {
            return "3001";
        } else if (serviceType == 1) {
            return "3101";
        } else {
            return "";
        }
    }

    /**
     * 设置聊天控件的操作监听
     */
    private void setupChatControl() {
        // Connects the three user actions of the input control: send text, pick an image and
        // expand the panel.
        chatControlView.setOperationListener(new ChatControlView.OnOperationListener() {
            @Override
            public void sendMsg(String content) {
                // The empty string and false fill the patient-info slots that only sendPatientInfo
                // uses. The text goes to doctorUid as message type 0.
                chatViewModel.sendMsg("", false, getRightCode(), String.valueOf(serviceId), doctorUid, 0, content);
                ImContent imContent = new ImContent();
                imContent.setMessage(content);
                imContent.setMsgType(0);
                String data = new Gson().toJson(imContent);
                // Shows the message locally as JSON under the user's own uid, without waiting for
                // the server. Received frames are added under doctorUid instead.
                imAdapter.addMessage(data, SharedPreferencesUtil.getUid());
                mViewDataBinding.chatRecyclerView.scrollToPosition(imAdapter.getItemCount() - 1);
                msgType = 0;
            }

            @Override
            public void selectedFunction() {
                UILog.i(TAG, "selectedFunction");
                // Only the write permission is checked. When it is missing, the request is made
                // and no picker opens in this call.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(), storagePermissions, 1);
                } else {
                    openImagePicker();
                }
            }

            @Override
            public void onControlViewExpand() {
                // Keeps the newest message visible when the expanded panel takes space from the
                // list.
                mViewDataBinding.chatRecyclerView.scrollToPosition(imAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * 连接websocket
     */
    private void connectWebSocket() {
        UILog.d(TAG, "连接WebSocket！！");
        URI uri = URI.create("wss://im.service.example/ws/");
        // An anonymous client subclass, so its private helpers can read the fragment's fields and
        // call its navigation and toast methods directly.
        webSocketClient = new ImWebSocketClient(uri) {
            @Override
            public void onBinaryMessage(ByteBuffer bytes) {
                super.onBinaryMessage(bytes);
                UILog.i(TAG, "客户端 收到消息");
                // Frames arrive on the socket's thread; parsing and display are posted to the UI
                // thread because they touch the adapter and views.
                getActivity().runOnUiThread(() -> handleMessage(bytes));
            }

            // Parses one protobuf frame, shows its content string as a message from doctorUid and
            // then reads that string as JSON. Every frame is displayed before its type is checked,
            // so a msgType 2 frame ends up both as a message and as an evaluation entry.
            private void handleMessage(ByteBuffer bytes) {
                try {
                    ImMessageProto.ImMessage imMessage = ImMessageProto.ImMessage.parseFrom(bytes);
                    String string = imMessage.getData().getContent();
                    UILog.i(TAG, "客户端 收到消息 = " + string + doctorUid);
                    imAdapter.addMessage(string, doctorUid);
                    mViewDataBinding.chatRecyclerView.scrollToPosition(imAdapter.getItemCount() - 1);

                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // A content string without "msgType", or one that is not JSON, raises
                        // JSONException; it is caught after the frame has already been shown.
                        int msgType = (int) jsonObject.get("msgType");
                        switch (msgType) {
                            case 0:
                            case 1:
                                break;
                            case 2:
                                // For msgType 2, the evaluation entry's action opens the rating
                                // popup, and the bottom input layout is hidden so no further
                                // messages can be typed.
                                imAdapter.setEvalActionClickListener(this::showEvalDialog);
                                imAdapter.addEvalMessage(string);
                                mViewDataBinding.chatRecyclerView.scrollToPosition(imAdapter.getItemCount() - 1);
                                mViewDataBinding.bottomLayout.setVisibility(View.GONE);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }

            // Builds a bottom popup from item_evaluate_rating. It dims the activity window to 70%
            // alpha while open and wires the close button, the word counter, the rating labels and
            // submit.
            private void showEvalDialog(View view) {
                PopupWindow popupWindow = new PopupWindow();

                ItemEvaluateRatingBinding evaListBinding = (ItemEvaluateRatingBinding) DataBindingUtil
                        .inflate(LayoutInflater.from(getContext()), R.layout.item_evaluate_rating, null, false);
                popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                // Focusable so the handwriting field inside the popup can take keyboard input.
                popupWindow.setFocusable(true);
                popupWindow.setContentView(evaListBinding.getRoot());
                popupWindow.showAtLocation(evaListBinding.getRoot(), Gravity.BOTTOM, 0, 0);

                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.alpha = 0.7f;
                getActivity().getWindow().setAttributes(layoutParams);

                evaListBinding.closeButton.setOnClickListener(v -> dismissPopup(popupWindow, v));
                // Every dismissal restores the window alpha: the close button, the submit path or
                // any other.
                popupWindow.setOnDismissListener(this::restoreWindowAlpha);
                //限制手写评价最多输入200个字
                evaListBinding.handwritingEdit.setFilters(new InputFilter[]{new MaxTextFilter(200)});
                //设置手写评价默认字数
                String wordCount = String.format(getResources().getString(R.string.evaluate_word_count), "0");
                evaListBinding.wordCountText.setText(wordCount);
                //设置手写评价实时字数
                evaListBinding.handwritingEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Counts characters of the current text, not words, and refreshes after
                        // every edit; for example, typing "abc" shows 3.
                        int wordCount = editable.length();
                        String wordCountStr = String.format(getResources().getString(R.string.evaluate_word_count),
                                String.valueOf(wordCount));
                        evaListBinding.wordCountText.setText(wordCountStr);
                    }
                });
                //设置医生信息
                evaListBinding.setInfo(customerServiceInfo);
                //设置评论级别
                List<TextView> evaLabelViews = new ArrayList<>();
                evaListBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, v, b) ->
                        onRatingChanged(evaListBinding, evaLabelViews, ratingBar, v, b));
                //默认选择五星
                evaListBinding.ratingBar.setRating(5F);
                //评论提交按钮的点击监听
                evaListBinding.submitButton.setOnClickListener(view1 -> submitEvaluation(evaListBinding, evaLabelViews, popupWindow, view1));
            }

            /**
             * 关闭手写评论弹窗
             */
            private void dismissPopup(PopupWindow popupWindow, View view) {
                // Dismissing triggers restoreWindowAlpha through the popup's dismiss listener.
                popupWindow.dismiss();
            }

            /**
             * 恢复背后的视图样式
             */
            private void restoreWindowAlpha() {
                // Sets the activity window back to full opacity after the dim applied in
                // showEvalDialog.
                WindowManager.LayoutParams layoutParams1 = getActivity().getWindow().getAttributes();
                layoutParams1.alpha = 1f;
                getActivity().getWindow().setAttributes(layoutParams1);
            }

            /**
             * 改变评论等级时的 操作
             */
            private void onRatingChanged(ItemEvaluateRatingBinding evaListBinding, List<TextView> evaLabelViews,
                                         RatingBar ratingBar, float v, boolean b) {
                // Buckets the star value with strict comparisons. Example: 4.5 gives "140" and
                // exactly 4.0 gives "130"; 1.0 or less gives "100".
                String evaLevel;
                if (v > 4) {
                    evaLevel = "140";
                } else if (v > 3) {
                    evaLevel = "130";
                } else if (v > 2) {
                    evaLevel = "120";
                } else if (v > 1) {
                    evaLevel = "110";
                } else {
                    evaLevel = "100";
                }
                evaListBinding.levelText.setText(Constants.EVAL_LEVEL_MAP.get(evaLevel));
                // The tag holds the level code that submitEvaluation sends; the text shows only
                // its display name.
                evaListBinding.levelText.setTag(evaLevel);

                List<String> labelIds = new ArrayList<>();
                // Keeps a key when its first three characters equal the level code and its fifth
                // character is not '1'. Every key must therefore be at least five characters long,
                // and the order follows the map's key iteration.
                for (String eva : Constants.EVAL_LABEL_MAP.keySet()) {
                    if (eva.substring(0, 3).contains(evaLevel)) {
                        //选出各评级下，用户可选的 评论标签
                        if (eva.charAt(4) != '1') {
                            labelIds.add(eva);
                        }
                    }
                }
                //获取自定义的评论标签
                int[] evaLabels = evaListBinding.labelGroup.getReferencedIds();
                //防止数组下标越界
                int size = Math.min(labelIds.size(), evaLabels.length);
                // Rebuilt on every rating change so submit only sees the labels shown for the
                // current level.
                evaLabelViews.clear();
                for (int i = 0; i < size; i++) {
                    TextView textView = evaListBinding.evaluateLayout.findViewById(evaLabels[i]);
                    //将需要显示的 评论标签 添加进集合，提交评论时用到
                    evaLabelViews.add(textView);
                    String evaLabelId = labelIds.get(i);
                    textView.setText(Constants.EVAL_LABEL_MAP.get(evaLabelId));
                    textView.setTag(evaLabelId);
                    // Selections are reset because the same views now hold the new level's labels.
                    textView.setSelected(false);
                    textView.setVisibility(View.VISIBLE);
                    textView.setOnClickListener(this::toggleSelected);
                }
            }

            // Each tap flips the label's selected state; submitEvaluation sends the selected ones.
            private void toggleSelected(View view) {
                view.setSelected(!view.isSelected());
            }

            /**
             * 提交评论
             */
            private void submitEvaluation(ItemEvaluateRatingBinding evaListBinding, List<TextView> evaLabelViews,
                                          PopupWindow popupWindow, View v) {
                //生成对象,组织好数据
                PostSubmitEvaInfo submitEvaInfo = new PostSubmitEvaInfo();
                submitEvaInfo.setServiceId(serviceId);
                // Same mapping as getRightCode, except that other service types leave the right
                // code unset instead of empty.
                if (serviceType == 2) {
                    submitEvaInfo.setRightCode("3018");
                } else if (serviceType == 1) {
                    submitEvaInfo.setRightCode("3101");
                } else if (serviceType == 3) {
                    submitEvaInfo.setRightCode("3001");
                }
                submitEvaInfo.setDoctorId(doctorUid + "");
                submitEvaInfo.setDoctorName(customerServiceInfo.getName());
                submitEvaInfo.setUid(SharedPreferencesUtil.getUid());
                submitEvaInfo.setEvaLevel(evaListBinding.levelText.getTag().toString());
                String evaLabelStr = "";
                // Example: with tags "A" and "C" selected, the loop builds "A,C,"; the trailing
                // comma is then cut, giving "A,C".
                for (int i = 0; i < evaLabelViews.size(); i++) {
                    TextView textView = evaLabelViews.get(i);
                    if (textView.isSelected()) {
                        evaLabelStr += textView.getTag().toString();
                        evaLabelStr += ",";
                    }
                }

                if (evaLabelStr.contains(",")) {
                    evaLabelStr = evaLabelStr.substring(0, evaLabelStr.lastIndexOf(","));
                }
                //未选择评论标签，不能提交数据
                if (TextUtils.isEmpty(evaLabelStr)) {
                    // The return happens before the dismiss below, so the user can still pick a
                    // label and retry.
                    ToastUtil.show("请选择评价标签！");
                    return;
                }

                submitEvaInfo.setEvaLabel(evaLabelStr);

                String handWritingEva = evaListBinding.handwritingEdit.getText().toString();
                submitEvaInfo.setHandWriting(handWritingEva);

                // Asynchronous. The outcome only shows a toast and, on success, fetches the stored
                // evaluation to update the chat entry.
                chatViewModel
                        .submitEvaluation(submitEvaInfo,
                                new BaseObserver<Boolean>() {
                                    @Override
                                    protected void onSuccess(BaseResponse<Boolean> response) {
                                        UILog.d(TAG, "提交评价成功：  " + response.getMessage());
                                        showToast("评价成功");
                                        // Observed on the view lifecycle, so the result is dropped
                                        // once the view is destroyed.
                                        chatViewModel.getEvaluation(serviceId).observe(getViewLifecycleOwner(), this::showEvaluation);
                                    }

                                    @Override
                                    protected void onCodeError(BaseResponse<Boolean> response) {
                                        UILog.d(TAG, "提交评价失败：  " + response.getMessage());
                                        showToast("评价失败");
                                    }

                                    @Override
                                    protected void onFailure(Throwable e) {
                                        UILog.d(TAG, "提交评价失败：  " + e.getMessage());
                                        showToast("评价失败");
                                    }

                                    // Turns the stored level code back into a star count for the
                                    // adapter and redirects the entry's action from the popup to
                                    // the detail screen.
                                    private void showEvaluation(Evaluation evaListBean) {
                                        if (evaListBean == null) {
                                            UILog.d(TAG, "获取数据失败！listBean == null");
                                            return;
                                        }
                                        float evaluateLevel = 0;
                                        String evaLevel = evaListBean.getEvaLevel();
                                        if (!TextUtils.isEmpty(evaLevel)) {
                                            int realIndex = Integer.valueOf(evaLevel);
                                            // Example: "140" gives 14 + 1 = 15, and 15 % 10 = 5
                                            // stars; "130" gives 4 and "100" gives 1. An empty
                                            // level leaves 0.
                                            evaluateLevel = (realIndex / 10f + 1.0f) % 10.0f;
                                        }
                                        imAdapter.setEvalRating(evaluateLevel);
                                        // Replaces the popup listener set in handleMessage, so
                                        // tapping the entry no longer opens the rating popup
                                        // again.
                                        imAdapter.setEvalActionClickListener(v ->
                                                openEvalDetail(evaListBean, v));
                                    }

                                    private void openEvalDetail(Evaluation evaListBean, View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("evalListBean", evaListBean);
                                        navigation(R.id.action_customerServiceChatFragment_to_doctorEvalDetailFragment, bundle);
                                    }
                                });

                // The popup is dismissed as soon as the request is started, not on its result; a
                // failed submit shows a toast.
                popupWindow.dismiss();
            }
        };
        // Starts the connection after all handlers are defined.
        webSocketClient.connectSocket();
    }

    /**
     * Customer-service mode: it observes the assigned account, requests it and then installs the
     * send and upload observers.
     */
    private void observeCustomerService() {
        // Observed with the fragment, not its view, as lifecycle owner.
        chatViewModel.getCustomerServiceLiveData().observe(this, new Observer<StatusData<CustomerServiceInfo>>() {
            @Override
            public void onChanged(StatusData<CustomerServiceInfo> customerServiceInfoStatusData) {
                handleResult(customerServiceInfoStatusData);
            }

            public void handleResult(StatusData<CustomerServiceInfo> customerServiceInfoStatusData) {
                // Uses the customer-service error text; doctor results use customer_doctor_fault.
                handleCustomerServiceResult(customerServiceInfoStatusData, R.string.customer_service_fault);
            }
        });
        chatViewModel.getCustomerService();
        observeFileLiveData();
    }

    /**
     * Called once from either observeCustomerService or observeUnfinishedServices; initData takes
     * only one of those branches.
     */
    private void observeFileLiveData() {
        chatViewModel.getChatSendMsgLiveData().observe(this, msg -> onChatSendMsg(msg));

        // An uploaded image's path arrives here; upload failures close the loading dialog opened
        // when the image was picked.
        chatViewModel.getFileLiveData().observe(this, new IStateObserver<String>(null) {
            @Override
            public void onDataChanged(String data) {
                handleFilePath(data);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                // Closes the loading dialog and shows no toast; onError below also shows one.
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoading();
                showToast("发送失败");
            }

            @Override
            public void onReload(View v) {

            }

            // Sends the uploaded path to doctorUid as message type 1 and shows it locally as an
            // image entry under the user's own uid.
            public void handleFilePath(String imgSplitPath) {
                UILog.i(TAG, "getFileLiveData onChanged imgPath = " + imgSplitPath);

                dismissLoading();

                chatViewModel.sendMsg("", false, getRightCode(),
                        String.valueOf(serviceId), doctorUid, 1, imgSplitPath);
                ImContent imContent = new ImContent();
                imContent.setImg(imgSplitPath);
                imContent.setMsgType(1);
                String data = new Gson().toJson(imContent);
                imAdapter.addMessage(data, SharedPreferencesUtil.getUid());
                mViewDataBinding.chatRecyclerView.scrollToPosition(imAdapter.getItemCount() - 1);
            }
        });
    }

    /**
     * Only logs; a send result has no effect on the UI.
     */
    private void onChatSendMsg(ChatSendMsg msg) {
        UILog.i(TAG, "getChatSendMsgLiveData onChanged mMsgType = " + msgType);
    }

    /**
     * Doctor mode. It first observes the service check, then finds the doctor: serviceType 3
     * through unfinished services or a random doctor, and 1 or 2 from the arguments. Each doctor
     * found runs checkService in handleDoctorResult, and that result lands in the observer below.
     */
    private void observeUnfinishedServices() {
        chatViewModel.getCheckServiceLiveData().observe(this, new IStateObserver<Boolean>(null) {
            @Override
            public void onDataChanged(Boolean data) {
                handleCheckResult(data);
            }

            @Override
            public void onReload(View v) {

            }

            public void handleCheckResult(Boolean aBoolean) {
                UILog.d(TAG, "onDataChanged aBoolean " + aBoolean);
                // A failed check shows the dialog; confirming closes it and leaves the screen.
                if (!aBoolean) {
                    if (checkDialog == null) {
                        checkDialog = new CheckDialog(mContext);
                        checkDialog.setCanceledOnTouchOutside(false);
                        checkDialog.setDialogClickListener(new CheckDialog.OnDialogClickListener() {
                            @Override
                            public void onSureClick() {
                                checkDialog.dismiss();
                                requireActivity().onBackPressed();
                            }
                        });
                    }
                    checkDialog.show();
                } else {
                    // Patient info and the media passed in are only sent for fresh entries, not
                    // when the screen was opened from an unfinished service or with fromJpush set.
                    if (!fromUnfinished && !fromJpush) {
                        sendPatientInfo();
                        sendSelectedMedia();
                    }
                }
            }

        });
        if (serviceType == 3) {
            // The request is issued before observing; LiveData still delivers the latest value to
            // the observer once it is active.
            commonViewModel.getUnfinishedUserServices("3001");
            commonViewModel.getUnfinishedUserServicesLiveData().observe(this, new IStateObserver<UnFinishedUserServices>(null) {
                @Override
                public void onReload(View v) {

                }

                @Override
                public void onDataChanged(UnFinishedUserServices data) {
                    handleUnfinished(data);
                }

                // No unfinished service: a random doctor is requested, and that result goes
                // through the same doctor handling as a found one.
                @Override
                public void onDataNull() {
                    //获取随机医生 接口
                    UILog.d(TAG, "没有未完成的服务,直接随机分配医生");
                    chatViewModel.getRandomDoctor();
                    chatViewModel.getRandomDoctorLiveData().observe(getViewLifecycleOwner(), this::handleDoctorResult);
                }

                // Switches to the doctor of the unfinished service; a null result or service is
                // ignored.
                public void handleUnfinished(UnFinishedUserServices unFinishedUserServices) {
                    UILog.d(TAG, "有未完成的服务");
                    if (unFinishedUserServices != null) {
                        if (unFinishedUserServices.getService() != null) {
                            int doctorId = unFinishedUserServices.getService().getDoctorUid();
                            UILog.d(TAG, "有未完成的服务 doctorId " + doctorId);
                            //切换医生信息
                            handleDoctorId(doctorId);
                        }
                    }
                }

                // Calls the fragment method through ImFragment.this because an unqualified call
                // would resolve to this same-named method and recurse.
                private void handleDoctorResult(StatusData<CustomerServiceInfo> customerServiceInfoStatusData) {
                    ImFragment.this.handleDoctorResult(customerServiceInfoStatusData);
                }

            });
        }

        if (serviceType == 1 || serviceType == 2) {
            if (doctor != null) {
                handleDoctorId(doctor.getUid());
            } else {
                UILog.d(TAG, "从极光推送点击跳转过来 mDoctorIdFromPush " + doctorIdFromPush);
                // doctorIdFromPush is 0 when the argument key is absent, and that id is still
                // requested.
                handleDoctorId(doctorIdFromPush);
            }
        }

        observeFileLiveData();
    }

    /**
     * Requests the doctor's profile and sends each result to handleDoctorResult, on the view
     * lifecycle.
     */
    private void handleDoctorId(int doctorId) {
        //获取医生信息
        chatViewModel.getDoctorInfo(doctorId);
        chatViewModel.getDoctorInfoLiveData().observe(getViewLifecycleOwner(), new Observer<StatusData<CustomerServiceInfo>>() {
            @Override
            public void onChanged(StatusData<CustomerServiceInfo> customerServiceInfoStatusData) {
                handleDoctorResult(customerServiceInfoStatusData);
            }
        });
    }

    /**
     * 医生信息返回
     */
    private void handleDoctorResult(StatusData<CustomerServiceInfo> result) {
        // First applies the common handling (state, adapter, history); on success it also checks
        // the service with the new doctor and titles the toolbar with the doctor's name.
        handleCustomerServiceResult(result, R.string.customer_doctor_fault);

        if (result.getStatus() == StatusData.DataStatus.SUCCESS) {
            CustomerServiceInfo data = result.getData();
            assert data != null;
            doctorId = data.getUid();
            // The check result goes to the observer set in observeUnfinishedServices, which
            // decides between the failure dialog and sending the patient's data.
            chatViewModel.checkService(doctorId, serviceId);
            UILog.d(TAG, "mDoctorId " + doctorId + ",, mServiceId " + serviceId);

            String name = data.getName();
            setToolbarTitle(mViewDataBinding.toolbar.titleText, name);
            if (serviceType == 2) {
                if (fromCalling) {
                    return;
                }
            } else {
                doctorId = data.getUid();
            }
        }

    }

    /**
     * Uploads each passed-in file as it is, without the compression used for picked images. Each
     * upload result comes back through the file observer, which sends the image message.
     */
    private void sendSelectedMedia() {
        if (selectedMedia != null) {
            for (LocalMedia localMedia : selectedMedia) {
                String path;
                path = localMedia.f();
                UILog.d(TAG, "path = " + path);
                File file = new File(path);
                chatViewModel.uploadFile(file);
                msgType = 1;
            }
        }
    }

    /**
     * 发送病例 信息
     */
    private void sendPatientInfo() {
        // Example: name, sex and age are joined with " | "; a missing part appears as the text
        // "null" because of string concatenation.
        String patientInfo = patientName + " | " + patientSex + " | " + patientAge;
        // The only send with true and a non-empty patient-info argument; the illness description
        // is the type 0 content.
        chatViewModel.sendMsg(patientInfo, true, getRightCode(),
                String.valueOf(serviceId), doctorUid, 0, illnessDescription);
        ImContent imContent = new ImContent();
        imContent.setMessage(illnessDescription);
        imContent.setMsgType(0);
        imContent.setPatient_info(patientInfo);
        String data = new Gson().toJson(imContent);
        UILog.d(TAG, "mPatientName " + patientName);
        imAdapter.addMessage(data, SharedPreferencesUtil.getUid());
        mViewDataBinding.chatRecyclerView.scrollToPosition(imAdapter.getItemCount() - 1);
        msgType = 0;
    }

    /**
     * Shared result handling for doctor and customer-service lookups. Each result first hides the
     * error button. Success stores the account, sets doctorUid and loads history, while ERROR or
     * FAIL shows hintId. With serviceType 2 not from a call, the button stays hidden.
     */
    private void handleCustomerServiceResult(StatusData<CustomerServiceInfo> result, int hintId) {
        mViewDataBinding.imErrorButton.setVisibility(View.GONE);
        if (result == null) {
            return;
        }
        StatusData.DataStatus status = result.getStatus();
        UILog.i(TAG, "获取分配的医生或客服返回结果 " + status);
        switch (status) {
            case SUCCESS:
                CustomerServiceInfo data = result.getData();
                if (data == null) {
                    return;
                }
                customerServiceInfo = data;
                doctorUid = data.getUid();
                UILog.i(TAG, "获取成功，UID = " + doctorUid);
                imAdapter.setCustomerServiceInfo(data);
                // Runs on every successful result, starting with whatever page number is current.
                loadChatHistory(doctorUid);
                break;
            case ERROR:
            case FAIL:
                if (serviceType == 2 && !fromCalling) {
                    return;
                }
                mViewDataBinding.imErrorButton.setVisibility(View.VISIBLE);
                mViewDataBinding.imErrorButton.setText(hintId);
                break;
            case LOADING:
                break;
        }
    }

    /**
     * 获取历史聊天记录
     */
    private void loadChatHistory(int uid) {
        // The same LiveData also receives the pages requested by onLoadMore, so every page is
        // shown through showChatHistory.
        chatViewModel.getChatHistoryLiveData().observe(this, this::showChatHistory);
        chatViewModel.getChatHistory(uid, page);
    }

    /**
     * An empty page sets the Empty load state. Otherwise the rows are added with the Complete
     * state, and the list scrolls to the position equal to the page size; with 20 rows that is
     * position 20.
     */
    private void showChatHistory(List<String> chatHistory) {
        int totalSize = chatHistory.size();
        UILog.d(TAG, "获取聊天记录 = " + totalSize);
        if (totalSize == 0) {
            imAdapter.setLoadState(ImAdapter.LoadState.Empty);
        } else {
            imAdapter.setLoadState(ImAdapter.LoadState.Complete);
            imAdapter.addHistoryMessages(chatHistory);
            mViewDataBinding.chatRecyclerView.smoothScrollToPosition(totalSize);
        }
    }

    /**
     * Opens a chooser over the gallery with request code 1, which onActivityResult matches.
     */
    private void openImagePicker() {
        // 创建一个Intent来访问图片
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(pickIntent, "选择图片"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a successful result with data for request code 1 is handled; a cancelled pick does
        // nothing.
        if (resultCode == Activity.RESULT_OK && intent != null && requestCode == 1) {
            // 从Intent中获取图片的URI
            Uri imageUri = intent.getData();
            if (imageUri != null) {
                // 将图片URI转换为File

                File imageFile = FileUtils.uri2File(getContext(), imageUri);
                photoPath = imageFile.getAbsolutePath();
                UILog.i(TAG, "onActivityResult photoPath = " + photoPath);
                // The loading dialog stays open until the file observer reports the upload's
                // success, failure or error.
                showLoading();
                // Compression runs on a worker thread because it works on the full bitmap.
                ThreadPoolUtil.startThread(compressTask);
                msgType = 1;
            }
        }


    }

    /**
     * Compresses the image at photoPath and uploads the result. chatViewModel is read once into a
     * local because onDestroy may set the field to null meanwhile.
     */
    private Runnable compressTask = new Runnable() {
        @Override
        public void run() {
            String finalPath = BitmapUtils.compressImage(photoPath);
            File compressedFile = new File(finalPath);
            ChatViewModel viewModel = chatViewModel;
            if (viewModel != null) {
                viewModel.uploadFile(compressedFile);
            }
        }
    };

    /**
     * Called by the load-more holder. It marks loading, moves to the next page and requests it,
     * and the page arrives through the history observer.
     */
    @Override
    public void onLoadMore() {
        imAdapter.setLoadState(ImAdapter.LoadState.Loading);
        page++;
        chatViewModel.getChatHistory(doctorUid, page);
    }

    /**
     * 获取键盘高度监听类
     */
    private class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            //第一次不需要做任何操作
            if (lastWindowHeight == 0) {
                lastWindowHeight = visibleHeight;
                return;
            }
            //两次高度一样，不需要做任何操作
            if (lastWindowHeight == visibleHeight) {
                return;
            }
            if (lastWindowHeight - visibleHeight > 200) { //200是阈值，键盘弹出 隐藏时高度变化值应该大于这个阈值
                // The binding may already be gone when a late layout pass arrives.
                if (mViewDataBinding != null) {
                    chatControlView.hideExpandView();
                }
                if (recyclerView != null) {
                    if (imAdapter != null) {
                        recyclerView.scrollToPosition(imAdapter.getItemCount() - 1);
                    }
                }
                lastWindowHeight = visibleHeight;
                return;
            }
            //输入法隐藏
            if (visibleHeight - lastWindowHeight > 200) {
                // Undoes any scroll of the control layout once the keyboard is hidden.
                rootLayout.scrollTo(0, 0);
                lastWindowHeight = visibleHeight;
            }
        }
    }
}
