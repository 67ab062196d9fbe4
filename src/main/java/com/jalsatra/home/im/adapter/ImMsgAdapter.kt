/*
 * Renders a chat conversation in which ItemTypeDelegate gives each ChatMsgInfo row one of four
 * layouts: the current user's messages on the right, everyone else's on the left, a
 * service-evaluation row and an alert row. For left and right rows, msgContent is either plain
 * text or JSON that Gson turns into ImContent. Its msgType picks the one sub-view to show (text,
 * image, video, summary, article, second-diagnosis or prescription card) while the others are
 * hidden. addMessage and addEndingMessage insert new rows at index 0. setPeerInfo supplies the
 * avatar for left rows, and setEvaluation stores the state the evaluation row reads, then rebinds
 * every row.
 */
package com.jalsatra.home.im.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jalsatra.common.utils.DateUtil
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.common.utils.SharedPreferencesUtil
import com.jalsatra.common.utils.StringUtil
import com.jalsatra.common.utils.UILog
import com.jalsatra.common.view.AndRatingBar
import com.jalsatra.common.view.GlideCircleTransform
import com.jalsatra.home.R
import com.jalsatra.home.im.model.ChatMsgInfo
import com.jalsatra.home.im.model.ImContent
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ImMsgAdapter : BaseDelegateMultiAdapter<ChatMsgInfo?, BaseViewHolder> {

    private var peerUid: Long? = null
    private lateinit var requestOptions: RequestOptions
    private var ended = false
    /**
     * Read only by the TYPE_EVAL branch of convert and written, together with rating, by
     * setEvaluation.
     */
    private var evaluated = false
    /**
     * Stays -1 until setEvaluation is called, and is pushed into the rating bar only while
     * evaluated is true.
     */
    private var rating = -1f
    /**
     * Holds the last image URL resolved by any image row; each bind overwrites it before loading,
     * so it keeps no per-row state.
     */
    private var imgUrl: String? = null
    /**
     * Avatar source for every left-side row; it stays null until setPeerInfo is called.
     */
    private var peerAvatarUrl: String? = null

    /**
     * The delegate captures the uid stored at construction, so rows are split into left and right
     * by that value for the adapter's whole life. Each type id is then bound to its layout, and
     * these ids must match the values ItemTypeDelegate returns.
     */
    constructor() : super() {
        super.setMultiTypeDelegate(ItemTypeDelegate(SharedPreferencesUtil.getUid()))
        getMultiTypeDelegate()!!
            .addItemType(TYPE_LEFT, R.layout.item_chat_left)
            .addItemType(TYPE_RIGHT, R.layout.item_chat_right)
            .addItemType(TYPE_EVAL, R.layout.item_chat_eval)
            .addItemType(TYPE_ALERT, R.layout.item_chat_mag_alert)
    }

    /**
     * Wraps a raw string as a ChatMsgInfo and inserts it at index 0, which shifts every existing
     * row down one position. The uid decides left or right, and msgType 7 makes it an alert row
     * instead; createTime is not set here.
     */
    fun addMessage(msg: String, uid: Long, msgType: Int) {
        UILog.d(TAG, "addMsgToBottom $msg,uid$uid")
        val info = ChatMsgInfo()
        info.msgContent = msg
        info.senderUid = uid
        info.msgType = msgType
        super.addData(0, info)
    }


    /**
     * Holders are recycled between messages of different kinds, so each branch sets the visibility
     * of every sub-view it shows or hides; otherwise a reused row would keep the previous
     * message's view.
     */
    override fun convert(helper: BaseViewHolder, info: ChatMsgInfo?) {
        requestOptions = RequestOptions().transform(
            GlideCircleTransform(context, 100)
        )
        val position = helper.layoutPosition
        when (helper.itemViewType) {
            TYPE_RIGHT -> {
                // The timestamp shows only for rows at layout position 0 or 20, and is hidden
                // everywhere else. For example, after addMessage the row that sat at 0 moves to 1
                // and loses its time when rebound.
                if (position == 0 || position == 20) {
                    val time = DateUtil.getTimeHm(
                        info?.createTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    helper.setGone(R.id.tv_chat_right_time, false)
                    helper.setText(R.id.tv_chat_right_time, time)
                } else {
                    helper.setGone(R.id.tv_chat_right_time, true)
                }
                // The user's avatar and sex are read from shared preferences on every bind; the
                // casts expect the stored values to be a String and an Int.
                val userAvatar = SharedPreferencesUtil.getParam("USER_AVATAR", "") as String
                val userSex = SharedPreferencesUtil.getParam("USER_SEX", -1) as Int

                // Sex 2 selects the women's placeholder; any other value, including the default
                // -1, uses the general one.
                if(userSex == 2){
                    Glide.with(context)
                        .load(userAvatar)
                        .placeholder(R.mipmap.default_avatar_women)
                        .circleCrop()
                        .into(helper.getView<ImageView>(R.id.iv_chat_right_icon))
                }else{
                    Glide.with(context)
                        .load(userAvatar)
                        .placeholder(R.mipmap.default_avatar)
                        .circleCrop()
                        .into(helper.getView<ImageView>(R.id.iv_chat_right_icon))
                }

                // ItemTypeDelegate classifies a null item as TYPE_LEFT, because a null senderUid
                // never equals the uid, so a right row always has an item here.
                val content = info!!.msgContent
                "convert: TYPE_RIGHT content = $content"
                // Content that is not JSON goes to the else branch and is shown verbatim as text.
                if (StringUtil.isJson(content)) {
                    val imContent = Gson().fromJson(
                        content,
                        ImContent::class.java
                    )
                    // JSON with a msgType other than 1, 8 or 0 changes no visibility, so the row
                    // keeps whatever its recycled holder last displayed.
                    when (imContent.msgType
                    ) {
                        1 -> { // 图片
                            helper.setGone(R.id.iv_chat_img_right, false)
                            helper.setGone(R.id.tv_chat_right_msg, true)
                            helper.setGone(R.id.tv_user_info, true)
                            helper.setGone(R.id.ll_chat_video_right, true)
                            imgUrl = LRUtils.getFileUrl(imContent.img)
                            UILog.i(TAG, "imgUrl = $imgUrl")
                            // Limits the decoded image to MAX_IMAGE_SIZE pixels on each side, and
                            // RESOURCE keeps that resized result in the disk cache rather than the
                            // original download.
                            Glide.with(context)
                                .load(imgUrl)
                                .override(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .placeholder(R.drawable.shape_im_image_placeholder)
                                .into(helper.getView<ImageView>(R.id.iv_chat_img_right))
                        }
                        8 -> { // 视频
                            helper.setGone(R.id.iv_chat_img_right, true)
                            helper.setGone(R.id.tv_chat_right_msg, true)
                            helper.setGone(R.id.tv_user_info, true)
                            helper.setGone(R.id.ll_chat_video_right, false)
                            // This checks the raw JSON text for the key, not the parsed field.
                            // Without the key, the video caption is cleared.
                            if (content.contains("message")) {
                                helper.setText(R.id.tv_chat_video_right_msg, imContent.message)
                            } else {
                                helper.setText(R.id.tv_chat_video_right_msg, "")
                            }
                        }
                        0 -> { // 文本
                            helper.setGone(R.id.ll_chat_video_right, true)
                            helper.setGone(R.id.iv_chat_img_right, true)
                            helper.setGone(R.id.tv_user_info, true)
                            helper.setGone(R.id.tv_chat_right_msg, false)
                            // The key test is on the raw JSON: with "message" present the parsed
                            // text is shown, and without it the raw JSON string itself is put in
                            // the bubble.
                            if (content.contains("message")) {
                                helper.setGone(R.id.iv_chat_right_icon, false)
                                helper.setText(R.id.tv_chat_right_msg, imContent.message)
                                // The patient line appears only when the JSON also contains
                                // "name". Sex "1" and "2" map to 男 and 女 and other values pass
                                // through, so name N, sex "2" and age 30 give "N|女|30岁".
                                if (content.contains("name")) {
                                    helper.setGone(R.id.tv_user_info, false)
                                    val sex: String? =
                                        if ("1" == imContent.sex) "男" else if ("2" == imContent.sex) "女" else imContent.sex
                                    val text =
                                        "${imContent.name}|${sex}|${imContent.age}岁"
                                    helper.setText(
                                        R.id.tv_user_info,
                                        text
                                    )
                                }
                            } else {
                                helper.setText(R.id.tv_chat_right_msg, content)
                            }
                        }
                    }
                } else {
                    // The plain-text path resets all other right sub-views so a recycled image or
                    // video row shows only the text.
                    helper.setGone(R.id.tv_user_info, true)
                    helper.setGone(R.id.ll_chat_video_right, true)
                    helper.setGone(R.id.iv_chat_img_right, true)
                    helper.setGone(R.id.tv_chat_right_msg, false)
                    helper.setText(R.id.tv_chat_right_msg, content)
                }
            }

            TYPE_LEFT -> {
                if (position == 0 || position == 20) {
                    val time = DateUtil.getTimeHm(
                        info?.createTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    // Unlike right rows, left rows keep the time view visible and only blank its
                    // text on other positions.
                    helper.setText(R.id.tv_chat_time, time)
                } else {
                    // 隐藏时间 view
                    helper.setText(R.id.tv_chat_time, "")
                }
                val content = info?.msgContent
                "convert: TYPE_LEFT content = $content"

                // The peer avatar is reloaded on each bind without the memory cache, keeping only
                // the source data on disk; it depends on setPeerInfo having been called.
                Glide.with(context)
                    .load(LRUtils.getFileUrl(peerAvatarUrl))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .circleCrop()
                    .placeholder(R.drawable.default_doctor_avatar)
                    .into(helper.getView<ImageView>(R.id.iv_chat_left_icon))
                if (StringUtil.isJson(content)) {
                    val imContent = Gson().fromJson(
                        content,
                        ImContent::class.java
                    )
                    // Left rows handle msgType 1, 8, 2, 5, 4, 6 and 0; any other value leaves the
                    // recycled holder's visibilities unchanged.
                    when (imContent.msgType) {
                        1 -> { // 图片
                            bindLeftImage(helper, content, imContent)
                        }

                        8 -> { // 视频
                            helper.setGone(R.id.cv_left_summary, true)
                            helper.setGone(R.id.iv_chat_img_left, true)
                            helper.setGone(R.id.tv_chat_left_msg, true)
                            helper.setGone(R.id.cv_left_article, true)
                            helper.setGone(R.id.cv_left_second, true)
                            helper.setGone(R.id.cv_left_prescription, true)
                            helper.setGone(R.id.ll_chat_video_left, false)
                            // msgContent may be null on left rows, so the raw-text key test is
                            // guarded; without "message" the caption is cleared.
                            if (content != null && content.contains("message")) {
                                helper.setText(R.id.tv_chat_video_left_msg, imContent.message)
                            } else {
                                helper.setText(R.id.tv_chat_video_left_msg, "")
                            }
                        }

                        2 -> { // 总结
                            bindLeftSummary(helper, imContent)
                        }

                        5 -> { // 文章
                            helper.setGone(R.id.cv_left_summary, true)
                            helper.setGone(R.id.iv_chat_img_left, true)
                            helper.setGone(R.id.tv_chat_left_msg, true)
                            helper.setGone(R.id.cv_left_article, false)
                            helper.setGone(R.id.cv_left_prescription, true)
                            helper.setGone(R.id.ll_chat_video_left, true)
                            helper.setGone(R.id.cv_left_second, true)
                            helper.setText(R.id.tv_im_article_title, imContent.title)
                            helper.setText(
                                R.id.tv_im_article_introduce,
                                imContent.digest
                            )
                            // A null or empty img hides the article icon, so a recycled row does
                            // not keep a previous article's picture.
                            if (imContent.img == null || imContent.img!!.isEmpty()) {
                                helper.setGone(R.id.iv_im_article_icon, true)
                            } else {
                                helper.setGone(R.id.iv_im_article_icon, false)
                                val imgUrl = LRUtils.getFileUrl(imContent.img)
                                val iv =
                                    helper.getView<ImageView>(R.id.iv_im_article_icon)
                                Glide.with(helper.itemView)
                                    .load(imgUrl)
                                    .into(iv)
                            }
                        }

                        4 -> { // 二诊开药
                            helper.setGone(R.id.cv_left_summary, true)
                            helper.setGone(R.id.iv_chat_img_left, true)
                            helper.setGone(R.id.tv_chat_left_msg, true)
                            helper.setGone(R.id.cv_left_article, true)
                            helper.setGone(R.id.cv_left_prescription, true)
                            helper.setGone(R.id.ll_chat_video_left, true)
                            // The second-diagnosis card fills only the disease description and the
                            // patient name from ImContent.
                            helper.setGone(R.id.cv_left_second,false)
                            helper.setText(R.id.second_main_content, imContent.diseaseDescription)
                            helper.setText(R.id.tv_second_user_info,imContent?.name)
                        }

                        6 -> { // 处方
                            helper.setGone(R.id.cv_left_prescription, false)
                            helper.setGone(R.id.cv_left_summary, true)
                            helper.setGone(R.id.iv_chat_img_left, true)
                            helper.setGone(R.id.tv_chat_left_msg, true)
                            helper.setGone(R.id.cv_left_article, true)
                            helper.setGone(R.id.ll_chat_video_left, true)
                            helper.setGone(R.id.cv_left_second, true)

                            // Same sex mapping as bindLeftSummary and the right-side text row: "1"
                            // and "2" become 男 and 女, other values are shown as stored.
                            val sex: String? = if ("1" == imContent.sex) "男" else if ("2" == imContent.sex) "女" else imContent.sex
                            val userText = "${imContent.name}|${sex}|${imContent.age}岁"
                            val mainContent = imContent.description

                            helper.setText(R.id.prescription_user_info,userText)
                            helper.setText(R.id.prescription_main_content,mainContent)
                        }

                        0 -> { // 文本
                            helper.setGone(R.id.cv_left_summary, true)
                            helper.setGone(R.id.iv_chat_img_left, true)
                            helper.setGone(R.id.tv_chat_left_msg, false)
                            helper.setGone(R.id.cv_left_article, true)
                            helper.setGone(R.id.cv_left_second, true)
                            helper.setGone(R.id.ll_chat_video_left, true)
                            helper.setGone(R.id.cv_left_prescription, true)
                            // JSON text with a "message" key shows the parsed message; without it
                            // the whole JSON string is shown.
                            if (content != null && content.contains("message")) {
                                helper.setText(R.id.tv_chat_left_msg, imContent.message)
                            } else {
                                helper.setText(R.id.tv_chat_left_msg, content)
                            }
                        }
                    }
                } else {
                    // The plain-text fallback hides all six other left sub-views and shows the raw
                    // content.
                    helper.setGone(R.id.cv_left_summary, true)
                    helper.setGone(R.id.iv_chat_img_left, true)
                    helper.setGone(R.id.tv_chat_left_msg, false)
                    helper.setGone(R.id.cv_left_article, true)
                    helper.setGone(R.id.cv_left_second, true)
                    helper.setGone(R.id.ll_chat_video_left, true)
                    helper.setGone(R.id.cv_left_prescription, true)
                    helper.setText(R.id.tv_chat_left_msg, content)
                }
            }

            // The evaluation row ignores the item's content and reflects only the evaluated and
            // rating fields set by setEvaluation.
            TYPE_EVAL -> if (!evaluated) {
                helper.setText(R.id.tv_service_eval, R.string.service_please_evaluate)
                helper.setText(R.id.tv_service_eval_action, R.string.service_goto_evaluate)
            } else {
                helper.setText(R.id.tv_service_eval, R.string.service_thanks_eval)
                helper.setText(R.id.tv_service_eval_action, R.string.service_goto_eval_detail)
                // 由于复用了item，最后会被刷新，所以这里需要重新设置一下rating
                val ratingBar = helper.getView<AndRatingBar>(R.id.ratingBar)
                ratingBar.rating = rating
            }

            TYPE_ALERT -> {
                // Alert rows need msgType 7 in ItemTypeDelegate, so info is never null here.
                val chatMsgAlert = info!!.msgContent
                "convert: TYPE_ALERT content = $chatMsgAlert"
                val createTime = info.createTime
                // A null createTime leaves the time view untouched, so a recycled alert row keeps
                // its earlier time; this format omits seconds, unlike the chat rows.
                if (createTime != null) {
                    val time = DateUtil.getTimeHm(
                        createTime,
                        "yyyy-MM-dd HH:mm"
                    )
                    helper.setText(R.id.tv_chat_alert_time, time)
                }
                var content: String
                // JSON alerts show their message, or an empty string if it is absent; non-JSON
                // text is shown as stored, with null becoming empty.
                content = if (StringUtil.isJson(chatMsgAlert)) {
                    val imContent = Gson().fromJson(
                        chatMsgAlert,
                        ImContent::class.java
                    )
                    imContent.message.orEmpty()
                } else {
                    chatMsgAlert.orEmpty()
                }

                helper.setText(R.id.tv_chat_msg_alert, content)
            }

            else -> {}
        }
    }


    /**
     * A senderUid of -1 makes ItemTypeDelegate give this row TYPE_EVAL unless its msgType is 7.
     * The msg text is stored but the evaluation branch of convert never displays it.
     */
    fun addEndingMessage(msg: String) {
        UILog.d(TAG, "setEndingWithEval $msg")
        val info = ChatMsgInfo()
        info.msgContent = msg
        info.senderUid = -1L
        addData(0, info)
    }

    fun setEnded(end: Boolean) {
        ended = end
    }

    /**
     * notifyDataSetChanged rebinds every row, not just the evaluation row, so image and avatar
     * loads are requested again too.
     */
    fun setEvaluation(evaluated: Boolean, rating: Float) {
        this.evaluated = evaluated
        this.rating = rating
        notifyDataSetChanged()
    }

    /**
     * The avatar is used by every left row on its next bind; rows already on screen keep their old
     * avatar until they are rebound.
     */
    fun setPeerInfo(uid: Long, avatar: String) {
        this.peerAvatarUrl = avatar
        this.peerUid = uid
    }

    /**
     * Shows only the left image view and hides the six other left sub-views, then loads the
     * resolved URL capped at MAX_IMAGE_SIZE per side.
     */
    fun bindLeftImage(helper: BaseViewHolder, content: String?, imContent: ImContent) {
        helper.setGone(R.id.cv_left_summary, true)
        helper.setGone(R.id.iv_chat_img_left, false)
        helper.setGone(R.id.tv_chat_left_msg, true)
        helper.setGone(R.id.cv_left_article, true)
        helper.setGone(R.id.cv_left_second, true)
        helper.setGone(R.id.cv_left_prescription, true)
        helper.setGone(R.id.ll_chat_video_left, true)
        imgUrl = LRUtils.getFileUrl(imContent.img)
        UILog.i(TAG, "imgUrl = $imgUrl")
        val iv = helper.getView<ImageView>(R.id.iv_chat_img_left)
        Glide.with(helper.itemView)
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE)
            .into(iv)
    }

    /**
     * Shows only the summary card: patient line (name|sex|age岁), the description as main content
     * and the summary as the doctor's advice.
     */
    fun bindLeftSummary(helper: BaseViewHolder, imContent: ImContent) {
        helper.setGone(R.id.cv_left_summary, false)
        helper.setGone(R.id.iv_chat_img_left, true)
        helper.setGone(R.id.tv_chat_left_msg, true)
        helper.setGone(R.id.cv_left_article, true)
        helper.setGone(R.id.cv_left_second, true)
        helper.setGone(R.id.cv_left_prescription, true)
        helper.setGone(R.id.ll_chat_video_left, true)
        val sex: String? = if ("1" == imContent.sex) "男" else if ("2" == imContent.sex) "女" else imContent.sex
        val userText = "${imContent.name}|${sex}|${imContent.age}岁"
        val mainContent = imContent.description
        val advisory = imContent.summary
        helper.setText(R.id.summary_doctor_advice_content,advisory)
        helper.setText(R.id.summary_main_content,mainContent)
        helper.setText(R.id.summary_user_info, userText)
    }


    class ItemTypeDelegate(private val uid: Long) : BaseMultiTypeDelegate<ChatMsgInfo?>() {

        /**
         * Checks run in order: msgType 7 wins first, then senderUid -1, then the uid match. So an
         * item with senderUid -1 and msgType 7 is an alert, and senderUid -1 with any other
         * msgType is an evaluation row.
         */
        override fun getItemType(data: List<ChatMsgInfo?>, position: Int): Int {
            // 7 为提醒消息
            if (data[position]?.msgType == 7) {
                return TYPE_ALERT
            }
            if (data[position]?.senderUid == -1L) {
                return TYPE_EVAL
            }
            return if (data[position]?.senderUid == uid) {
                TYPE_RIGHT
            } else {
                TYPE_LEFT
            }
        }

    }

    /**
     * The four TYPE values are the ids ItemTypeDelegate returns and the constructor maps to
     * layouts; MAX_IMAGE_SIZE is the pixel cap for chat images.
     */
    companion object {
        private const val TAG = "ImMsgAdapter"
        private const val MAX_IMAGE_SIZE = 400
        private const val TYPE_LEFT = 0x02
        private const val TYPE_RIGHT = 0x01
        private const val TYPE_EVAL = 0x03
        private const val TYPE_ALERT = 0x04
    }
}
