/*
 * Shows an album's course detail screen: it plays one course video, hosts the album-intro and
 * course-list tabs, and shares the album to WeChat. initData reads the album id from the intent,
 * builds the tabs and the handler, asks HomeViewModel for the album details and the first course
 * page, then takes the course to play from the observed data or from the intent bundle. Whichever
 * path supplies a course, mCourseInfo becomes the current course, the player starts and one play
 * record is uploaded. While a course is loaded, ActivityHandler saves a progress record every 10
 * seconds on the main looper. onPause saves once more and stops that cycle, and onResume restarts
 * it.
 */
package com.jalsatra.home.home.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import cn.jzvd.Jzvd

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalsatra.common.base.BaseActivity
import com.jalsatra.common.base.BaseFragment
import com.jalsatra.common.network.base.IStateObserver
import com.jalsatra.common.network.base.PageModel
import com.jalsatra.common.network.url.Constant
import com.jalsatra.common.request.wx.WxGlobalInterface
import com.jalsatra.common.utils.LRUtils
import com.jalsatra.common.utils.SharedPreferencesUtil
import com.jalsatra.common.utils.UILog
import com.jalsatra.home.R
import com.jalsatra.home.databinding.ActivityCourseDetailBinding
import com.jalsatra.home.home.adapter.ViewPagerAdapter
import com.jalsatra.home.home.model.AlbumListInfo
import com.jalsatra.home.home.model.CourseListInfo
import com.jalsatra.home.home.model.requestbody.PostStudyRecord
import com.jalsatra.home.home.videoplayer.ExoPlayer
import com.jalsatra.home.home.viewmodel.HomeViewModel

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference

class CourseDetailActivity : BaseActivity<ActivityCourseDetailBinding>() {

    /**
     * Created in initData after initTabs. It is null before then and after onDestroy, so most uses
     * go through a safe call.
     */
    private var uiHandler: ActivityHandler? = null
    /**
     * Current course. Every study record is built from it, and buildStudyRecord returns null while
     * it is null.
     */
    private var mCourseInfo: CourseListInfo.ListBean? = null
    private var albumFragment: AlbumIntroduceFragment? = null
    private var mContext: Context? = null
    /**
     * Created together with shareView on the first share tap and reused on later taps. Touching it
     * before that tap would throw.
     */
    private lateinit var popupWindow: PopupWindow
    private val tabTitles = arrayOf("课程介绍", "课程列表")
    private val TAG = "CourseDetailActivity"
    private var shareView: View? = null
    /**
     * Set from the first course of the course-list page or by playVideo. It forms the share link
     * in shareToWechat, so it stays 0 until one of them runs.
     */
    private var userVideoId = 0L
    private var videoName = ""
    private var shareDescription = ""
    /**
     * WeChat scene code passed to wxShare. The moments button sets 101 and the friends button sets
     * 100.
     */
    private var shareScene = 101
    private var albumImageUrl: String? = ""
    /**
     * Filled asynchronously by the Glide target in the share click handler. shareToWechat sends
     * whatever is stored at that moment, which can still be null.
     */
    private var shareThumbnail: ByteArray? = null
    /**
     * Edge length in pixels of the square share thumbnail.
     */
    private val THUMBNAIL_SIZE = 120

    companion object {
        /**
         * Message code for the periodic save. Every post and removal of that save uses it.
         */
        const val SAVE_RECORD: Int = 1
    }

    private var homeViewModel: HomeViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_course_detail
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        mContext = this
        // Read before initTabs and the loads, because both use it. It is -1 when the extra is
        // absent.
        album_id = intent.getIntExtra("key_album_id", -1)

        initView()
        initTabs()
        uiHandler = ActivityHandler(Looper.getMainLooper(), this)

        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        // 加载专辑详情
        homeViewModel?.loadAlbumList(album_id)

        // 加载课程列表
        homeViewModel?.loadCourseListPage(album_id, 1)

        // 观察结果
        observeViewModel()

        val bundle = intent.getBundleExtra("")
        if (bundle == null) {
            UILog.i(TAG, "视频详情数据为null！")
        } else {
            val fromSearch = bundle.getBoolean("BUNDLE_KEY_FROM_SEARCH")
            if (!fromSearch) {
                // The caller passed the course itself, so it plays at once without waiting for the
                // course-list page.
                mCourseInfo = bundle.getSerializable("BUNDLE_KEY_COURSE_LIST_DETAIL") as CourseListInfo.ListBean?
                showCourse(mCourseInfo)
            } else {
                // From search only a video id arrives, so the course is fetched first and played
                // once courseItem delivers it.
                val videoId = bundle.getInt("BUNDLE_KEY_SEARCH_VIDEO_ID")
                homeViewModel!!.loadCourseItem(videoId)
                homeViewModel!!.courseItem.observe(this, object :
                    IStateObserver<CourseListInfo.ListBean>(null) {
                    override fun onDataChanged(data: CourseListInfo.ListBean?) {
                        mCourseInfo = data
                        showCourse(mCourseInfo)
                    }

                    override fun onReload(v: View) {

                    }
                })
            }
        }


        mViewDataBinding.shareButton.setOnClickListener {
            // Inflated only once. Later taps reuse the same view and popup, and the listeners
            // below are set again on each tap.
            if (shareView == null) {
                shareView = LayoutInflater.from(this).inflate(R.layout.item_course_share, null, false)
                popupWindow = PopupWindow(shareView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
            }

            Glide.with(this).asBitmap().load(albumImageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Scaled to a fixed 120x120 size. compressBitmap recycles the scaled copy
                        // after encoding it.
                        val bitmap = Bitmap.createScaledBitmap(resource, THUMBNAIL_SIZE, THUMBNAIL_SIZE, true)
                        shareThumbnail = compressBitmap(bitmap, true)
                    }

                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
                })

            // Dims the whole activity window to 70% while the popup is open. The dismiss listener
            // restores full opacity through the same attributes object.
            val lp = window.attributes
            lp.alpha = 0.7f
            window.attributes = lp
            popupWindow.setOnDismissListener {
                lp.alpha = 1.0f
                window.attributes = lp
            }
            popupWindow.animationStyle = R.style.anim_pop
            popupWindow.isTouchable = true
            popupWindow.isOutsideTouchable = true
            popupWindow.isClippingEnabled = true
            val toolbar = findViewById<View>(R.id.ll_toolbar)
            // Anchored directly below the toolbar with no offset.
            popupWindow.showAsDropDown(toolbar, 0, 0)

            val ivShareClose = shareView?.findViewById<ImageView>(R.id.iv_share_close)
            ivShareClose?.setOnClickListener { popupWindow.dismiss() }

            val clCourseShare = shareView?.findViewById<ConstraintLayout>(R.id.cl_course_share)
            clCourseShare?.setOnClickListener { popupWindow.dismiss() }

            val clWechat = shareView?.findViewById<ConstraintLayout>(R.id.cl_wechat)
            // A null listener still marks the view clickable, so taps on it are consumed there and
            // do not reach the views behind it.
            clWechat?.setOnClickListener(null)

            val ivWechatMoments = shareView?.findViewById<ImageView>(R.id.iv_wechat_moments)
            ivWechatMoments?.setOnClickListener {
                shareScene = 101
                shareToWechat()
            }

            val ivWechatFriends = shareView?.findViewById<ImageView>(R.id.iv_wechat_friends)
            ivWechatFriends?.setOnClickListener {
                shareScene = 100
                shareToWechat()
            }
        }
    }

    /**
     * Null input is ignored. Each call rebinds the title and the back-to-list button, restarts
     * playback and uploads one play record, so a repeated delivery counts as another play.
     */
    private fun showCourse(bean: CourseListInfo.ListBean?) {
        if (bean != null) {
            // 设置课程标题
            mViewDataBinding.myCourseTitleText.text = bean.videoName

            initListener()
            playCourseVideo(bean)

            // 播放开始需要上报一次
            updatePlayCount()
        }
    }

    fun initListener() {
        mViewDataBinding.enterCourseListButton.setOnClickListener {
            // Returns RESULT_OK with no data before popping, the same result as both back paths
            // below.
            setResult(Activity.RESULT_OK, null)
            pop()
        }
    }

    fun initView() {
        UILog.i(TAG, "initView")
        mViewDataBinding.toolbar.ivBack.setOnClickListener {
            backToCourseList()
        }
        setToolbarTitle(mViewDataBinding.toolbar.tvTitle, R.string.home_title_health_hall)
    }

    private fun backToCourseList() {
        setResult(Activity.RESULT_OK, null)
        onBackPressed()
    }

    /**
     * Hardware back also reports RESULT_OK, so the caller gets the same result from every exit
     * path.
     */
    override fun onBackPressedSupport() {
        setResult(Activity.RESULT_OK, null)
        super.onBackPressedSupport()
    }

    override fun onDestroy() {
        super.onDestroy()
        uiHandler?.apply {
            // A null token clears every pending message, including SAVE_RECORD, so no save runs
            // after destruction.
            removeCallbacksAndMessages(null)
            uiHandler = null
        }
    }

    override fun onPause() {
        super.onPause()
        UILog.i(TAG, "onPause")
        // Saves once while the player still holds its position, then stops the 10-second cycle and
        // releases the player.
        saveStudyRecord()
        uiHandler?.removeMessages(SAVE_RECORD)
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the cycle only when a course is already loaded; otherwise the first play starts
        // it. Removing first keeps at most one pending SAVE_RECORD.
        if (mCourseInfo != null) {
            uiHandler?.removeMessages(SAVE_RECORD)
            uiHandler?.sendEmptyMessageDelayed(SAVE_RECORD, 10 * 1000L)
        }
    }

    private fun initTabs() {
        albumFragment = AlbumIntroduceFragment.newInstance(album_id)

        // The map holds factories, not instances. Page 0 always returns the same albumFragment, so
        // the album observer can push the type id and images into it.
        val fragments: MutableMap<Int, () -> BaseFragment<out ViewDataBinding>> = mutableMapOf(
            0 to ({ albumFragment!! }),
            1 to ({ CourseListsFragment.create(album_id) })
        )
        mViewDataBinding.viewPager.adapter = ViewPagerAdapter(this, fragments)
        // In ViewPager2, -1 is the default value, which leaves off-screen page retention to its
        // RecyclerView.
        mViewDataBinding.viewPager.offscreenPageLimit = -1
        // Tab titles are looked up by position, so tabTitles needs an entry for every key in
        // fragments.
        TabLayoutMediator(mViewDataBinding.tabLayout, mViewDataBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()
    }

    private var album_id = -1 // 专辑id
    private var album_type_id: Int? = 0 // 专辑类型id

    private fun playCourseVideo(bean: CourseListInfo.ListBean) {
        val videoUrl = bean.videoUrl
        UILog.i(TAG, "视频路径 = $videoUrl")
        mViewDataBinding.videoPlayer.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL, ExoPlayer::class.java)
        mViewDataBinding.videoPlayer.startVideo()

        // Starts the periodic study-record cycle: ActivityHandler saves a record and re-posts
        // SAVE_RECORD every 10 s, so the cycle runs until onPause or onDestroy clears the queue.
        uiHandler?.removeMessages(SAVE_RECORD)
        uiHandler!!.sendEmptyMessageDelayed(SAVE_RECORD, 10 * 1000L)
    }

    private fun observeViewModel() {
        homeViewModel?.courseListPage?.observe(this, object : IStateObserver<PageModel<CourseListInfo.ListBean>>(null) {
            override fun onDataChanged(data: PageModel<CourseListInfo.ListBean>?) {
                data?.list?.let {
                    // Only the first course of page 1 is played. An empty page leaves the current
                    // course unchanged.
                    if(it.size > 0) {
                        val item = it[0]
                        mCourseInfo = item
                        userVideoId = item.userVideoId
                        videoName = item.videoName
                        showCourse(mCourseInfo)
                    }
                }
            }

            override fun onReload(v: View?) {}
        })
        homeViewModel?.albumList?.observe(this, object : IStateObserver<AlbumListInfo?>(null) {
            override fun onDataChanged(data: AlbumListInfo?) {
                // The type id and the description images go to the albumFragment instance created
                // in initTabs.
                album_type_id = data?.typeId
                albumFragment?.apply {
                    setTypeId(album_type_id)
                }
                // 播放数
                mViewDataBinding.playCountText.text = data?.let { formatPlayCount(it.albumPlayNum) }
                mViewDataBinding.videoNumText.text = "${data?.albumVideoNum}个精选视频"
                // A relative image path is turned into a full URL by LRUtils.getFileUrl; a null
                // albImg or null data is passed to LRUtils.getFileUrl as null.
                albumImageUrl = if (data?.albumImg?.startsWith("http") == true)
                    data?.albumImg
                else LRUtils.getFileUrl(data?.albumImg)
                data?.descriptionImgList?.also {
                    albumFragment?.setImages(it)
                }
            }

            override fun onReload(v: View?) {}
        })
    }

    /**
     * Public entry for switching the playing course. Unlike showCourse, it also updates
     * userVideoId and videoName for sharing, and it restarts the 10-second save cycle from zero.
     */
    fun playVideo(bean: CourseListInfo.ListBean) {
        mCourseInfo = bean
        userVideoId = bean.userVideoId
        videoName = bean.videoName
        mViewDataBinding.videoPlayer.setUp(bean.videoUrl, "", Jzvd.SCREEN_NORMAL, ExoPlayer::class.java)
        mViewDataBinding.videoPlayer.startVideo()
        uiHandler?.removeMessages(SAVE_RECORD)
        uiHandler!!.sendEmptyMessageDelayed(SAVE_RECORD, 10 * 1000L)
        mViewDataBinding.myCourseTitleText.text = videoName
        // 播放开始需要上报一次
        updatePlayCount()
    }


    /**
     * 格式化播放次数
     */
    private fun formatPlayCount(count: Int): String {
        // Counts below 10000 are shown as they are. Larger counts use integer division, so 19999
        // becomes 1万 and 9999 stays 9999.
        return if (count < 10000) {
            "$count" + "播放量"
        } else "${count / 10000}" + "万播放量"
    }

    private fun updatePlayCount() {
        UILog.d(TAG, "updatePlayCount ")
        // Builds the record with isPlay true, which carries playNum + 1. With no course loaded,
        // the null record is still passed on.
        homeViewModel!!.uploadStudyRecord(buildStudyRecord(true))
    }

    fun shareToWechat() {
        // The WeChat implementation is looked up by route path at share time. The cast throws if
        // that route does not yield a WxGlobalInterface.
        val wgi = ARouter.getInstance()
            .build("/app/WxGlobalImpl").navigation() as WxGlobalInterface
        // The share link is the album share base URL with userVideoId appended, passed through
        // LRUtils.getUrlWithToken.
        val url = LRUtils.getUrlWithToken(Constant.ALBUM_SHARE_BASE_URL + userVideoId)
        wgi.wxShare(shareScene, url, videoName, shareDescription, shareThumbnail)
    }

    fun compressBitmap(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        var output = ByteArrayOutputStream()
        // PNG is lossless, so Bitmap.compress ignores the quality value 10 here.
        bmp.compress(Bitmap.CompressFormat.PNG, 10, output)
        if (needRecycle) {
            // The bitmap can be recycled here because its encoded bytes are already in output.
            bmp.recycle()
        }
        val result: ByteArray = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 自动播放每10s上报一次
     */
    private class ActivityHandler(
        looper: Looper,
        detailFragment: CourseDetailActivity
    ) : Handler(looper) {
        /**
         * The weak reference lets the activity be collected while messages are still queued. A
         * cleared reference drops the message and ends the cycle.
         */
        private val activityRef: WeakReference<CourseDetailActivity> = WeakReference(detailFragment)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: CourseDetailActivity? = activityRef.get()
            if (activity == null) {
                return
            }
            activity.saveStudyRecord()
            // Re-posting itself is what makes the save periodic. Only the activity's
            // removeMessages or removeCallbacksAndMessages calls stop it.
            sendEmptyMessageDelayed(SAVE_RECORD, 10 * 1000L)
        }

    }

    private fun saveStudyRecord() {
        // Sends a progress record, built with isPlay false, that carries the current playback
        // position.
        homeViewModel!!.saveStudyRecord(buildStudyRecord(false))
    }

    /**
     * Returns null when no course is loaded. With isPlay true, the record carries the incremented
     * play count; otherwise it carries a playback position.
     */
    private fun buildStudyRecord(isPlay: Boolean): PostStudyRecord? {
        UILog.d(TAG, "mCourseInfo = $mCourseInfo")
        // 用户id
        val userId = SharedPreferencesUtil.getUid()
        mCourseInfo?.apply {
            // 课程id
            val courseId = id.toString()
            // 用户课程id
            val userVideoId = userVideoId

            UILog.i(TAG, "progressSum $progressSum")
            if (isPlay) {
                UILog.d(TAG, "getCourseInfo playNum $playNum,initReadCount $initReadCount")
                return PostStudyRecord(
                    userId,
                    id,
                    userVideoId.toString(),
                    0,
                    (playNum + 1),
                    initReadCount,
                    progressSum
                )
            } else {
                val completed = mViewDataBinding.videoPlayer.isCompleted
                UILog.i(TAG, "completed $completed")
                // 当前时间
                val position: Long =
                    if (completed) progressSum else mViewDataBinding.videoPlayer.currentPositionWhenPlaying
                UILog.d(TAG, "position = $position")
                return PostStudyRecord(userVideoId, position, userId, courseId, progressSum)
            }
        }
        // Reached only when mCourseInfo is null.
        return null
    }

}
