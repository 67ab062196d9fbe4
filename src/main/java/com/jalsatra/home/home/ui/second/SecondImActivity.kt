/*
 * Runs a chat screen between the current user and one doctor in a second-consultation room. It
 * loads room and doctor details through ChatViewModel, then pages message history into
 * ImMsgAdapter and receives live messages over a StompChatClient. Outgoing text, the one-time
 * patient introduction and picked images are each sent through the view model and also appended to
 * the adapter under the current user's uid. Room info must arrive before history loads, before the
 * introduction is sent and before socket messages are shown, because those steps need doctorUid
 * and serviceId. Message rows open doctor, article, prescription, image and second-diagnosis
 * screens, and an evaluation popup submits a rating and then reloads the stored evaluation.
 */
package com.jalsatra.home.home.ui.second

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.constants.Constants
import com.jalsatra.common.network.base.BaseResponse
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.network.base.PageModel
import com.jalsatra.common.network.request.BaseObserver
import com.jalsatra.common.request.common.CommonViewModel
import com.jalsatra.common.utils.BitmapUtils
import com.jalsatra.common.utils.FileUtils
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.common.utils.MaxTextFilter
import com.jalsatra.common.utils.SharedPreferencesUtil
import com.jalsatra.common.utils.ThreadPoolUtil
import com.jalsatra.common.utils.ToastUtil
import com.jalsatra.common.utils.UILog
import com.jalsatra.common.view.GlideCircleTransform
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityImBinding
import com.jalsatra.home.databinding.ItemEvaluateRatingBinding
import com.jalsatra.home.home.ui.HealthDetailActivity
import com.jalsatra.home.im.adapter.ImMsgAdapter
import com.jalsatra.home.im.model.ChatMsgInfo
import com.jalsatra.home.im.model.CustomerServiceInfo
import com.jalsatra.home.im.model.ImContent
import com.jalsatra.home.im.model.RoomDoctorZKInfo
import com.jalsatra.home.im.model.requestbody.PostSubmitEvaInfo
import com.jalsatra.home.im.ui.customview.ChatControlView
import com.jalsatra.home.im.viewmodel.ChatViewModel
import com.jalsatra.home.caldanor.model.Evaluation
import com.jalsatra.home.caldanor.ui.doctor.DoctorDetailActivity
import com.jalsatra.home.caldanor.ui.doctor.DoctorEvalDetailActivity
import com.jalsatra.home.personal.ui.prescription.PrescriptionDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.json.JSONException
import org.json.JSONObject

import chat.stomp.StompChatClient

import java.io.File
import java.lang.ref.WeakReference

import kotlin.math.min

/**
 * Holds the room, doctor and patient state that the view-model observers fill in and that the
 * send, click and socket handlers read.
 */
class SecondImActivity : BaseActivity<ActivityImBinding>() {
    private var chatViewModel: ChatViewModel? = null
    private var msgAdapter: ImMsgAdapter? = null
    /**
     * Next history page to request. It starts at 1 and is incremented only after a page with a
     * non-null list arrives, so a failed or empty load asks for the same page again on the next
     * pull-to-refresh.
     */
    private var pageNum = 1
    /**
     * Filled from room info and 0 until then. It is sent with every outgoing message and with the
     * evaluation.
     */
    private var serviceId: Long = 0
    private var patientAge = 0
    private var patientSex: String? = null
    private var patientName: String? = null
    /**
     * Read from the intent. When true, the first room-info update sends the patient introduction
     * once and then clears the flag.
     */
    private var isCreateSecond = false
    private var roomId: Long = 0
    private var customerService: CustomerServiceInfo? = null
    /**
     * Null until room info with a doctor object arrives. Incoming socket messages are dropped
     * while it is null.
     */
    private var doctorUid: Long? = null
    private var doctorName: String? = ""
    private var doctorTitle: String? = null
    private var doctorAvatar: String? = null
    private var advisory: String? = null
    /**
     * Evaluation reloaded after a successful submit. Once hasEvaluation is true it is passed to
     * DoctorEvalDetailActivity.
     */
    private var evaluation: Evaluation? = null

    private var chatControlView: ChatControlView? = null //控制中心
    private var chatRecyclerView: RecyclerView? = null
    /**
     * Set only after a submit succeeds and the evaluation has reloaded. It decides whether the
     * evaluate action opens the popup or the detail screen.
     */
    private var hasEvaluation = false


    /**
     * Absolute path of the last picked image, read by photoUploadTask on a worker thread.
     */
    private var photoPath: String? = null

    private var commonViewModel: CommonViewModel? = null
    /**
     * Type of the last message this screen sent: 0 for text, 1 for an image.
     */
    private var lastMsgType = -1
    //本次会话医生的问诊类型
    //1,图文咨询    2,语音咨询     3,视频
    //-1是初始值
    private var consultType = -1
    //监听键盘高度是否变化
    private var layoutListener: KeyboardLayoutListener? = null
    /**
     * Assigned in initData before the keyboard listener is registered, because the listener reads
     * it on every layout pass.
     */
    private lateinit var decorView: View
    /**
     * Visible window height seen on the previous layout pass, 0 until the first pass. The keyboard
     * listener compares each new height against it.
     */
    private var windowHeight = 0
    private var contentLayout: ConstraintLayout? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_im
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mViewDataBinding!!.srImContent
    }


    /**
     * Order matters here. Bindings and decorView come first, then the adapter and layout manager,
     * then the observers that write into the adapter, and last the socket, whose messages also go
     * into the adapter.
     */
    override fun initData() {
        roomId = intent.getLongExtra("key_room_id", 0)

        isCreateSecond = intent.getBooleanExtra("key_is_create_second", false)
        commonViewModel =
            ViewModelProvider(this).get(
                CommonViewModel::class.java
            )
        chatRecyclerView = mViewDataBinding!!.root.findViewById(R.id.rv_service_chat)
        chatControlView = mViewDataBinding!!.root.findViewById(R.id.cc_chat_control_view)

        decorView = window.decorView
        initLayoutListener()
        mViewDataBinding?.commonToolbar?.ivBack?.setOnClickListener { v: View? ->
            onBackPressed()
        }
        msgAdapter = ImMsgAdapter()

        mViewDataBinding?.rvServiceChat?.adapter = msgAdapter
        setLordMoreEnable(false)
        val layoutManager = LinearLayoutManager(this)
        // With reverseLayout, adapter position 0 is drawn at the bottom edge, and stackFromEnd
        // keeps a short list against that edge; this is why each send and receive scrolls to
        // position 0.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        mViewDataBinding?.rvServiceChat?.layoutManager = layoutManager
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)

        setToolbarTitle(mViewDataBinding?.commonToolbar?.tvTitle, "名医二诊")
        mViewDataBinding?.vDivider?.visibility = View.GONE
        chatControlView?.setEditTextHint()
        observeViewModel()
        msgAdapter?.setEnded(true)
        setupControlView()
        connectWebSocket()
        initChildClickListeners()
    }

    /**
     * Infers keyboard show and hide from changes in the visible window height. It holds the
     * activity through a WeakReference so the view tree observer does not keep the activity
     * reachable, and it returns at once if the activity is gone.
     */
    private class KeyboardLayoutListener(activity: SecondImActivity) :
        ViewTreeObserver.OnGlobalLayoutListener {
        private val activityRef: WeakReference<SecondImActivity> = WeakReference(activity)

        override fun onGlobalLayout() {
            val activity = activityRef.get() ?: return
            val rect = Rect()
            activity.decorView.getWindowVisibleDisplayFrame(rect)
            val curHeight = rect.height()
            // The first pass only records a baseline height and does nothing else.
            if (activity.windowHeight == 0) {
                activity.windowHeight = curHeight
                return
            }
            if (activity.windowHeight == curHeight) {
                return
            }
            // A drop of more than 200 px counts as the keyboard opening. For example, 1800 to 1000
            // is 800, so the expand panel is hidden, the list jumps to position 0 and 1000 becomes
            // the new baseline. Changes of 200 or less leave the baseline as it was.
            if (activity.windowHeight - curHeight > 200) {
                //键盘弹起
                if (activity.mViewDataBinding != null)
                    activity.chatControlView!!.hideExpandView()
                if (activity.chatRecyclerView != null && activity.msgAdapter != null) activity.chatRecyclerView!!.scrollToPosition(
                    0
                )
                activity.windowHeight = curHeight
                return
            }
            // A rise of more than 200 px counts as the keyboard closing, and any scroll offset
            // left on the content layout is reset to the origin.
            if (curHeight - activity.windowHeight > 200) {
                //键盘收起
                activity.contentLayout!!.scrollTo(0, 0)
                activity.windowHeight = curHeight
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initLayoutListener() {
        layoutListener = KeyboardLayoutListener(this)
        contentLayout = mViewDataBinding!!.contentLayout
        // The same listener instance is removed in onDestroy.
        contentLayout!!.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Lifting a finger on the list closes the expand panel and the soft keyboard. Returning
        // false leaves the touch for the list, so it still scrolls.
        mViewDataBinding!!.rvServiceChat.setOnTouchListener {view: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                UILog.e("ImActivity", "ACTION_UP")
                chatControlView?.hideExpandView()
                KeyboardUtils.hideSoftInput(this)
            }
            false
        }
    }

    /**
     * Registers which row views report clicks and routes each click by view id. Where a branch
     * needs ids or URLs, the row's msgContent is parsed as ImContent JSON.
     */
    private fun initChildClickListeners() {
        msgAdapter?.addChildClickViewIds(
            R.id.tv_service_eval_action, R.id.iv_chat_left_icon, R.id.iv_chat_img_left,
            R.id.iv_chat_img_right, R.id.cv_left_article, R.id.cv_left_second,
            R.id.bt_prescription_detail
        )
        msgAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val id = view.id
            // Each clicked row is cast to ChatMsgInfo, and its msgContent carries the message
            // JSON.
            val chatMsgInfo = adapter.getItem(position) as ChatMsgInfo
            val msgContent = chatMsgInfo.msgContent
            if (id == R.id.tv_service_eval_action) {
                //去评价
                if (hasEvaluation) {
                    //已经评价过跳转到查看评价
                    val intent =
                        Intent(this, DoctorEvalDetailActivity::class.java)
                    intent.putExtra("evalListBean", evaluation)
                    startActivity(intent)
                } else {
                    //未评价弹出评价窗口
                    val popupWindow = PopupWindow()
                    val binding = DataBindingUtil.inflate<ItemEvaluateRatingBinding>(
                        LayoutInflater.from(this),
                        R.layout.item_evaluate_rating, null, false
                    )
                    popupWindow.width = LinearLayout.LayoutParams.MATCH_PARENT
                    popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    popupWindow.isFocusable = true
                    popupWindow.contentView = binding.root
                    popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                    val lp = window.attributes
                    lp.alpha = 0.7f
                    window.attributes = lp
                    binding.btnCancel.setOnClickListener { v: View? -> popupWindow.dismiss() }
                    popupWindow.setOnDismissListener {
                        val lp = window.attributes
                        lp.alpha = 1.0f
                        window.attributes = lp
                    }
                    // Input is limited through MaxTextFilter(200). The counter starts at 0 and is
                    // refreshed with the text length after each edit.
                    binding.etContent.filters = arrayOf<InputFilter>(MaxTextFilter(200))
                    val s = String.format(
                        resources.getString(R.string.evaluate_word_count),
                        "0"
                    )
                    binding.tvWordCount.text = s
                    binding.etContent.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            val str = String.format(
                                resources.getString(R.string.evaluate_word_count),
                                s.length.toString() + ""
                            )
                            binding.tvWordCount.text = str
                        }
                    })
                    binding.tvName.text = doctorName
                    binding.tvDoctorTitle.text = doctorTitle
                    // The doctor avatar is resolved through LRUtils.getFileUrl, skips Glide's
                    // memory cache, keeps source data on disk and is drawn as a circle.
                    val url = doctorAvatar
                    Glide.with(this)
                        .load(LRUtils.getFileUrl(url))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(GlideCircleTransform(this, 100))
                        .into(binding.ivAvatar)

                    //评价标签
                    val labelTvList: MutableList<TextView?> = arrayListOf()
                    // Maps the star value to a level key: above 4 gives 140, above 3 gives 130,
                    // above 2 gives 120, above 1 gives 110, and anything else gives 100. The key
                    // is kept in tvLevel's tag and read back on submit.
                    binding.ratingBar.onRatingBarChangeListener =
                        RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
                            var starLevel = "100"
                            if (rating > 4) {
                                starLevel = "140"
                            } else if (rating > 3) {
                                starLevel = "130"
                            } else if (rating > 2) {
                                starLevel = "120"
                            } else if (rating > 1) {
                                starLevel = "110"
                            }
                            binding.tvLevel.text = Constants.EVAL_LEVEL_MAP[starLevel]
                            binding.tvLevel.tag = starLevel
                            // Collects the label keys whose first three characters equal the level
                            // key and whose fifth character is not '1'.
                            val evalLb_key_value: MutableList<String> = arrayListOf()
                            for (key in Constants.EVAL_LABEL_MAP.keys) {
                                val starTypeStr = key.substring(0, 3)
                                if (starTypeStr.startsWith(starLevel) && key[4] != '1') {
                                    evalLb_key_value.add(key)
                                }
                            }
                            val flowLabelList = binding.flowLabelList
                            val referencedIds = flowLabelList.referencedIds
                            // Only as many labels are shown as there are both matching keys and
                            // label views in the flow. Extra keys are dropped; views an earlier
                            // rating filled are hidden first.
                            referencedIds.forEach { binding.clLabelContainer.findViewById<View>(it)!!.visibility = View.GONE }
                            val labelNum = min(evalLb_key_value.size, referencedIds.size)
                            // labelTvList is rebuilt on each rating change, so submit only reads
                            // labels shown for the current level.
                            labelTvList.clear()
                            for (i in 0 until labelNum) {
                                val tvLabel = binding.clLabelContainer.findViewById<TextView>(
                                    referencedIds[i]
                                )
                                labelTvList.add(tvLabel)
                                val s = evalLb_key_value[i]
                                tvLabel!!.text = Constants.EVAL_LABEL_MAP[s]
                                tvLabel.tag = s
                                tvLabel.isSelected = false
                                tvLabel.visibility = View.VISIBLE
                                // Each shown label toggles its selected state on tap. Selection is
                                // reset whenever the rating changes.
                                tvLabel.setOnClickListener { v: View -> v.isSelected = !v.isSelected }
                            }
                        }
                    // Setting five stars after the listener is attached runs the listener when the
                    // value changes. That fills the level tag and the label views before submit
                    // reads them.
                    binding.ratingBar.rating = 5f
                    binding.btnSubmit.setOnClickListener { v: View? ->
                        val postSubmitEvaInfo = PostSubmitEvaInfo()
                        postSubmitEvaInfo.serviceId = serviceId

                        // When consultType is none of 1, 2 or 3, rightCode is not assigned here.
                        when (consultType) {
                            1 -> {
                                //图文
                                postSubmitEvaInfo.rightCode = "3001"
                            }
                            2 -> {
                                //语音
                                postSubmitEvaInfo.rightCode = "3101"
                            }
                            3 -> {
                                //视频
                                postSubmitEvaInfo.rightCode = "3018"
                            }
                        }
                        postSubmitEvaInfo.doctorId = doctorUid.toString()
                        postSubmitEvaInfo.doctorName = doctorName
                        postSubmitEvaInfo.uid = SharedPreferencesUtil.getUid()
                        postSubmitEvaInfo.evaLevel = binding.tvLevel.tag.toString()
                        // Joins the tags of the selected labels with commas and strips the
                        // trailing comma, so tags A and B give "A,B," and then "A,B". With nothing
                        // selected the string is empty, a toast is shown and the popup stays open.
                        val sb = StringBuilder()
                        for (tv in labelTvList) {
                            if (tv!!.isSelected) {
                                sb.append(tv.tag.toString())
                                    .append(",")
                            }
                        }
                        var str = sb.toString()
                        if (sb.toString().endsWith(",")) {
                            str = sb.substring(0, sb.lastIndexOf(","))
                        }
                        if (TextUtils.isEmpty(str)) {
                            ToastUtil.show("请选择评价标签！")
                            return@setOnClickListener
                        }
                        postSubmitEvaInfo.evaLabel = str
                        postSubmitEvaInfo.handWriting = binding.etContent.text.toString()
                        // On success the evaluation is fetched again and observed. Its level is
                        // turned into a star score for the adapter, and from then on the evaluate
                        // action opens the detail screen.
                        chatViewModel!!.submitEvaluation(
                            postSubmitEvaInfo,
                            object : BaseObserver<Boolean>() {
                                override fun onSuccess(t: BaseResponse<Boolean>) {
                                    UILog.d("ImActivity", "提交评价成功：  " + t.message)
                                    showToast("评价成功")
                                    val listData = chatViewModel!!.loadEvaluation(serviceId)
                                    listData.observe(
                                        this@SecondImActivity
                                    ) { result: Evaluation? ->
                                        if (result == null) {
                                            UILog.d("ImActivity", "获取数据失败！listBean == null")
                                            return@observe
                                        }
                                        evaluation = result
                                        val level = evaluation!!.evaLevel
                                        var score = 0f
                                        if (!TextUtils.isEmpty(level)) {
                                            val n = level.toInt()
                                            // Converts the level key to stars: 140 gives 14 + 1 =
                                            // 15, and 15 % 10 = 5; 100 gives 11 % 10 = 1; 120
                                            // gives 3. An empty level leaves the score at 0.
                                            score = ((n / 10.0f + 1) % 10).toFloat()
                                        }
                                        msgAdapter!!.setEvaluation(
                                            true,
                                            score
                                        )
                                        hasEvaluation = true
                                    }
                                }

                                override fun onCodeError(t: BaseResponse<Boolean>) {
                                    UILog.d("ImActivity", "提交评价失败：  " + t.message)
                                    showToast("评价失败")
                                }

                                override fun onFailure(e: Throwable) {
                                    UILog.d("ImActivity", "提交评价失败：  " + e.message)
                                    showToast("评价失败")
                                }
                            })
                        // The popup closes as soon as the request is started, without waiting for
                        // its result.
                        popupWindow.dismiss()
                    }
                }
            } else if (id == R.id.iv_chat_left_icon) {
                //跳转到医生详情
                val doctorDetailIntent =
                    Intent(
                        this,
                        DoctorDetailActivity::class.java
                    )
                // The flag and the doctor uid go to DoctorDetailActivity. doctorUid is still null
                // if room info has not arrived yet.
                doctorDetailIntent.putExtra("key_is_from_im", true)
                doctorDetailIntent.putExtra("BUNDLE_KEY_DOCTOR_UID", doctorUid)
                startActivity(doctorDetailIntent)
            } else if (id == R.id.iv_chat_img_left || id == R.id.iv_chat_img_right) {
                //预览图片
                val imContent = Gson().fromJson(msgContent, ImContent::class.java)
                val previewImgUrl = LRUtils.getFileUrl(imContent.img)
                ARouter.getInstance().build("/home/PhotoViewActivity")
                    .withString("IM_PHOTO_URL", previewImgUrl).navigation()
            } else if (id == R.id.cv_left_article) {
                //gson 解析 跳转至文章详情
                val imContent = Gson().fromJson(msgContent, ImContent::class.java)
                val articleDetailIntent =
                    Intent(this, HealthDetailActivity::class.java)
                // The article id from the parsed content is converted to Int for the extra.
                articleDetailIntent.putExtra(
                    "BUNDLE_KEY_ARTICLE_ID",
                    imContent.id.toInt()
                )
                startActivity(articleDetailIntent)
            } else if (id == R.id.bt_prescription_detail) {
                //跳转查看处方详情
                val prescriptionDetailIntent =
                    Intent(
                        this,
                        PrescriptionDetailActivity::class.java
                    )
                val imContent = Gson().fromJson(msgContent, ImContent::class.java)
                prescriptionDetailIntent.putExtra(
                    "KEY_PRESCRIPTION_ID",
                    imContent.presId
                )
                startActivity(prescriptionDetailIntent)
            } else if (id == R.id.cv_left_second) {
                // The whole parsed ImContent is passed on as the extra.
                val imContent = Gson().fromJson(msgContent, ImContent::class.java)
                val secondIntent =
                    Intent(this, SecondDiagnosisActivity::class.java)
                secondIntent.putExtra("ImToSecondDiagnosisData", imContent)
                startActivity(secondIntent)
            }
        }
    }

    //调接口上传图片
    private var photoUploadTask: Runnable? = Runnable {
        // Runs on a ThreadPoolUtil worker and compresses the image at photoPath, then uploads the
        // compressed file. The upload result comes back through fileUploadResult to
        // ImageSendObserver.
        val compressedImageFile = File(
            BitmapUtils.compressImage(photoPath)
        )
        chatViewModel?.uploadFile(compressedImageFile)
    }


    private var webSocket: StompChatClient? = null
    /**
     * Creates the STOMP client with its onMessage handler and connects it. The client is closed in
     * onDestroy.
     */
    private fun connectWebSocket() {
        UILog.d("ImActivity", "连接WebSocket！！")
        webSocket = object : StompChatClient() {
            override fun onMessage(text: String?) {
                UILog.i("ImActivity", "客户端 收到消息:$text")
                if (text != null && text.isNotEmpty()) {
                    try {
                        // Each frame must be a JSON object with a msgType field. A JSONException
                        // is printed and that frame is dropped.
                        val msgType = JSONObject(text)["msgType"] as Int
                        // doctorUid is only set once room info arrives. A socket message that
                        // comes in before that is skipped; the history load follows room info.
                        val peerUid = doctorUid ?: return
                        msgAdapter!!.addMessage(text, peerUid, msgType)
                        mViewDataBinding!!.rvServiceChat.scrollToPosition(0)

                        // Type 2 also adds an ending row and hides the evaluate bar, and type 7 is
                        // only logged. Other types are only added to the list.
                        when (msgType) {
                            2 -> {
                                //结束消息
                                msgAdapter!!.addEndingMessage(text)
                                mViewDataBinding!!.rvServiceChat.scrollToPosition(0)
                                mViewDataBinding!!.llEvaluate.visibility = View.GONE
                            }
                            7 -> {
                                //消息提示
                                val msgContent = text
                                Log.d("ImActivity", "onMessage: 消息提示 msgContent $msgContent")
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        (webSocket as StompChatClient).connect()
    }


    /**
     * Starts the room-info load first. Its observer fills the doctor, patient and service fields
     * and then requests history with the current pageNum, so chatMsgPage only fires after that
     * info is known. The image observer gets its activity reference before it is registered,
     * because every one of its callbacks dereferences it.
     */
    private fun observeViewModel() {
        //获取会话医生和问诊信息 roomDoctorZkInfo
        chatViewModel?.loadRoomDoctorZk(roomId)
        chatViewModel?.roomDoctorZkInfo?.observe(this, object : IStateObserver<RoomDoctorZKInfo?>(
            null
        ) {
            override fun onDataChanged(info: RoomDoctorZKInfo?) {
                if (info == null) {
                    return
                }
                serviceId = info.userServiceId
                patientName = info.patientName
                patientAge = info.patientAge
                // A patientSex of 1 becomes 男, and any other value becomes 女.
                patientSex = if (info.patientSex == 1) "男" else "女"
                advisory = info.advisoryId.toString()
                // Without chatRoomDoctorResVO the doctor fields keep their previous values, so
                // doctorUid can stay null.
                if (info.chatRoomDoctorResVO != null) {
                    doctorName = info.chatRoomDoctorResVO.name
                    doctorAvatar = info.chatRoomDoctorResVO.avatar
                    doctorTitle = info.chatRoomDoctorResVO.title
                    doctorUid = info.chatRoomDoctorResVO.uid
                    msgAdapter!!.setPeerInfo(doctorUid!!, info.chatRoomDoctorResVO.avatar)
                    mViewDataBinding!!.commonToolbar.tvTitle.text =
                        info.chatRoomDoctorResVO.name
                }

                //加载历史消息
                chatViewModel?.loadPagedMessages(roomId.toString(), pageNum)

                // Runs after doctorUid is set, so the introduction has a recipient. Clearing both
                // the field and the intent extra keeps it from being sent again when room info
                // updates or the extra is read later.
                if (isCreateSecond) {
                    isCreateSecond = false
                    intent.putExtra("key_is_create_second", false)
                    sendPatientInfo()
                }
            }

            override fun onReload(v: View) {}
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                dismissLoading()
            }

            override fun onFail(reason: String) {
                super.onFail(reason)
                dismissLoading()
            }
        })

        // 图片上传成功后发送图片消息
        chatViewModel?.fileUploadResult?.observe(this, ImageSendObserver().also { it.activity = this })

        //chatMsgInfo
        chatViewModel?.chatMsgPage?.observe(this, object :
            IStateObserver<PageModel<ChatMsgInfo>>(null) {
            override fun onDataChanged(chatMsgInfo: PageModel<ChatMsgInfo>) {
                Log.d("ImActivity", "onDataChanged: chatMsgInfo $chatMsgInfo")
                // A null list returns before the page counter and the refresh state are updated.
                if (chatMsgInfo.list == null) {
                    return
                }
                msgAdapter!!.addData(chatMsgInfo.list)

                // Only the first page scrolls to position 0. Later pages are added without moving
                // the view.
                if (pageNum == 1) {
                    mViewDataBinding!!.rvServiceChat.smoothScrollToPosition(0)
                }
                mViewDataBinding!!.pbLoading.visibility = View.GONE
                ++pageNum
                dismissLoading()
                mViewDataBinding!!.srImContent.finishRefresh()
            }

            override fun onReload(v: View) {}
            // Null data ends the refresh normally, while the error and failure paths end it with
            // finishRefresh(false).
            override fun onDataNull() {
                super.onDataNull()
                dismissLoading()
                mViewDataBinding!!.srImContent.finishRefresh()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                dismissLoading()
                mViewDataBinding!!.srImContent.finishRefresh(false)
            }

            override fun onFail(reason: String) {
                super.onFail(reason)
                dismissLoading()
                mViewDataBinding!!.srImContent.finishRefresh(false)
            }
        })
    }

    /**
     * Wires up the input control. Text is sent as msgType 0, the function button leads to the
     * image picker, and expanding the panel scrolls to position 0.
     */
    private fun setupControlView() {
        chatControlView?.setOperationListener(object : ChatControlView.OnOperationListener {
            override fun sendMsg(msg: String) {
                val imContent = ImContent()
                imContent.message = msg
                imContent.msgType = 0
                imContent.roomId = roomId.toString()
                imContent.code = "3017"
                imContent.serviceId = serviceId
                // The same JSON goes to the server through sendMessage and into the adapter under
                // the current user's uid.
                val content = Gson().toJson(imContent)
                chatViewModel!!.sendMessage(
                    "3017",
                    serviceId.toString(), doctorUid, 0, content
                )
                msgAdapter?.addMessage(
                    content,
                    SharedPreferencesUtil.getUid().toLong(), 0
                )
                mViewDataBinding?.rvServiceChat?.scrollToPosition(0)
                lastMsgType = 0
            }

            override fun selectedFunction() {
                UILog.i("ImActivity", "selectedFunction")
                // Only the write permission is checked, but both read and write are requested with
                // code 1. When the permission is not granted, this call does not open the picker.
                if (ContextCompat.checkSelfPermission(
                        this@SecondImActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // 没有权限。
                    ActivityCompat.requestPermissions(this@SecondImActivity, PERMISSIONS, 1)
                } else {
                    openImagePicker()
                    // 有权限，获取图片。
                }
            }

            override fun onControlViewExpand() {
                mViewDataBinding!!.rvServiceChat.scrollToPosition(0)
            }
        })
    }

    /*
     ** sendPatientInfo
     * 发送患者信息
     */
    private fun sendPatientInfo() {
        // patient_info is "name | sex | age" only when both name and sex are non-empty; for
        // example, a name, 男 and 35 give "<name> | 男 | 35". Otherwise it stays empty.
        var patientInfo = ""
        if (!TextUtils.isEmpty(patientName) && !TextUtils.isEmpty(patientSex)) {
            patientInfo = "$patientName | $patientSex | $patientAge"
        }
        val imContent = ImContent()
        imContent.age = patientAge
        imContent.name = patientName
        imContent.sex = patientSex
        imContent.roomId = roomId.toString()
        imContent.advisory = advisory
        imContent.message = "医生您好，我想预约名医二诊！"
        imContent.msgType = 0
        imContent.code = "3017"
        imContent.serviceId = serviceId
        imContent.patient_info = patientInfo
        val content = Gson().toJson(imContent)

        // Uses doctorUid as the recipient, which is why this runs from the room-info observer
        // after doctorUid is set.
        chatViewModel?.sendMessage(
            "3017",
            serviceId.toString(), doctorUid,
            0, content
        )
        UILog.d("ImActivity", "toJson $content")
        msgAdapter!!.addMessage(content, SharedPreferencesUtil.getUid().toLong(), 0)
        mViewDataBinding!!.rvServiceChat.scrollToPosition(0)
        lastMsgType = 0
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        // 设置要浏览的内容类型
        intent.type = "image/*"

        // 创建Intent以选择应用程序并启动它。
        val destIntent = Intent.createChooser(intent, "选择图片")
        // Request code 1 is the code onActivityResult checks for.
        startActivityForResult(destIntent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with data and request code 1 continues. The URI is turned into a
        // file path, the loader is shown, and compression and upload start off the main thread.
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            //从用户选择的数据中获取返回的uri
            val uri = data.data
            if (null != uri) {
                val screenUri = FileUtils.uri2File(this, uri)
                photoPath = screenUri.absolutePath
                UILog.i("ImActivity", "onActivityResult photoPath = $photoPath")
                showLoading()
                ThreadPoolUtil.startThread(photoUploadTask)
                lastMsgType = 1
            }
        }
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
    }

    /**
     * Cancels the pending upload task, detaches the keyboard listener and closes the socket before
     * the base class is destroyed.
     */
    override fun onDestroy() {
        msgAdapter = null
        chatViewModel = null
        customerService = null
        if (null != photoUploadTask) {
            ThreadPoolUtil.cancelThread(photoUploadTask)
            photoUploadTask = null
        }
        contentLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null
        if (webSocket != null) {
            UILog.d("ImActivity", "关闭WebSocket!!")
            webSocket!!.close()
            webSocket = null
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Pull-to-refresh requests the page held in pageNum, which advances only in the chatMsgPage
     * observer.
     */
    override fun onRefreshing(refreshlayout: RefreshLayout) {
        super.onRefreshing(refreshlayout)
        chatViewModel!!.loadPagedMessages(roomId.toString(), pageNum)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Turns an upload result path into an image message with msgType 1, sends it and appends it to
     * the adapter. Every callback also dismisses the loader shown in onActivityResult.
     */
    internal class ImageSendObserver :
        IStateObserver<String>(null) {
        var activity: SecondImActivity? = null
        override fun onDataChanged(imgPath: String) {
            UILog.i("ImActivity", "getFileLiveData onChanged imgPath = $imgPath")
            activity!!.dismissLoading()
            val imContent = ImContent()
            imContent.img = imgPath
            imContent.msgType = 1
            imContent.code = "3017"
            imContent.roomId = activity?.roomId.toString()
            imContent.serviceId = activity!!.serviceId
            val imgMsg = Gson().toJson(imContent)
            activity!!.chatViewModel?.sendMessage(
                "3017",
                activity!!.serviceId.toString(), activity?.doctorUid,
                1, imgMsg
            )
            activity!!.msgAdapter?.addMessage(
                imgMsg,
                SharedPreferencesUtil.getUid().toLong(), 1
            )
            activity?.mViewDataBinding?.rvServiceChat?.scrollToPosition(0)
        }

        override fun onReload(v: View) {}
        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            activity!!.dismissLoading()
        }

        override fun onFail(reason: String) {
            super.onFail(reason)
            activity!!.dismissLoading()
        }
    }

    /**
     * Both permissions are requested together from selectedFunction.
     */
    companion object {
        //动态检测是否获取读和写的权限
        private val PERMISSIONS = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
    }
}
