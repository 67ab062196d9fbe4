/*
 * Plays one course video beside its HTML lecture and keeps the study record in step with playback.
 * initData gets the course either whole from the arguments or, when opened from search, by id
 * through HomeViewModel; showCourse then fills the text fields, loads the lecture, starts the
 * player and uploads a play-count record. A PlayTimeHandler on the main looper saves the playback
 * position on a 10-second timer, and pausing or hiding the page stops that timer, saves once more
 * and releases all players. mCourseInfo is the state every record is built from.
 */
package com.jalsatra.home.home.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import cn.jzvd.Jzvd;

import com.jalsatra.common.base.BaseFragment;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.FragmentCourseDetailBinding;
import com.jalsatra.home.home.model.CourseListInfo;
import com.jalsatra.home.home.model.requestbody.PostStudyRecord;
import com.jalsatra.home.home.videoplayer.ExoPlayer;
import com.jalsatra.home.home.viewmodel.HomeViewModel;

import java.lang.ref.WeakReference;

public class CourseDetailFragment extends BaseFragment<FragmentCourseDetailBinding> {

    private HomeViewModel viewModel;
    private WebView webView;
    /**
     * Course on screen; both argument paths set it before calling showCourse, and buildStudyRecord
     * and onSupportVisible read it. Null until a course arrives.
     */
    private CourseListInfo.ListBean mCourseInfo;
    /**
     * Created in initData and nulled in onDestroy; message what 1 is the only timer message it
     * handles.
     */
    private PlayTimeHandler playTimeHandler;

    @Override
    protected void initView() {
        UILog.i("CourseDetailFragment", "initView");
        /* ToolBar */
        mViewDataBinding.layoutToolbar.ivBack.setOnClickListener(
            this::onBackClicked);

        setToolbarTitle(mViewDataBinding.layoutToolbar.tvTitle,
            R.string.home_title_health_hall);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        // Taken before any course is shown, because loadLecture uses this field.
        webView = mViewDataBinding.wvCourseIntroduceContent;
        // Main looper, so each timed save reads the video player view on the UI thread.
        playTimeHandler = new PlayTimeHandler(Looper.getMainLooper(), this);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        /* 初始化数据 */
        Bundle bundle = getArguments();
        if (bundle != null) {
            //通过bundle拿到传递过来的数据
            UILog.i("CourseDetailFragment", "视频详情数据为null！");
            // A search result carries only a video id, so that path fetches the course; otherwise
            // the whole course was passed serialized.
            boolean isFromSearch = bundle.getBoolean("key_is_from_search");
            if (!isFromSearch) {
                CourseListInfo.ListBean course = (CourseListInfo.ListBean) bundle.getSerializable(
                    "course_list_item_info");
                mCourseInfo = course;
                showCourse(course);
            } else {
                int id = bundle.getInt("key_search_video_id");
                // Loading is requested before observing; LiveData still hands a value set earlier
                // to the observer once it registers.
                viewModel.loadCourseItem(id);
                viewModel.getCourseItem().observe(this,
                    new IStateObserver(null) {
                        @Override
                        public void onDataChanged(Object data) {
                            // Each value from the ViewModel replaces mCourseInfo and redraws the
                            // page.
                            applyCourse((CourseListInfo.ListBean) data);
                        }

                        private void applyCourse(CourseListInfo.ListBean course) {
                            mCourseInfo = course;
                            showCourse(course);
                        }

                        @Override
                        public void onReload(View v) {

                        }
                    });
            }
        }
    }

    private void showCourse(CourseListInfo.ListBean courseInfo) {
        // A null course leaves the page empty and starts neither the player nor the timer.
        if (courseInfo != null) {
            mViewDataBinding.tvCourseTitle.setText(courseInfo.getVideoName());
            mViewDataBinding.tvCourseTeacher.setText(String.format(
                getResources().getString(R.string.course_list_teacher),
                courseInfo.getSpeaker()));
            mViewDataBinding.tvCourseLearnCount.setText(String.format(
                getResources().getString(R.string.course_list_play_num),
                String.valueOf(courseInfo.getPlayNum())));
            // updatePlayCount runs last and relies on mCourseInfo already being set by the caller,
            // which both callers do.
            loadLecture(courseInfo);
            setupBackButton();
            playVideo(courseInfo);
            updatePlayCount();
        }
    }

    private void loadLecture(CourseListInfo.ListBean courseInfo) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on for the lecture HTML, while file and content access
        // are off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true); //开启DOM存储
        //如果网页显示不全，适配屏幕
        webSettings.setLoadWithOverviewMode(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        // A plain WebViewClient keeps link clicks inside this WebView rather than opening another
        // app.
        webView.setWebViewClient(new WebViewClient());

        String lecture = courseInfo.getLecture();
        // The lecture is an HTML string loaded with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, lecture, "text/html", "utf-8", null);
    }

    private void playVideo(CourseListInfo.ListBean courseInfo) {
        String videoUrl = courseInfo.getVideoUrl();
        UILog.i("CourseDetailFragment", "视频路径 = " + videoUrl);
        // Normal, non-fullscreen mode with an empty title, using the project's ExoPlayer class as
        // the player's media interface.
        mViewDataBinding.videoPlayer.setUp(videoUrl, "",
            Jzvd.SCREEN_NORMAL, ExoPlayer.class);
        mViewDataBinding.videoPlayer.startVideo();
        // Starts a repeating timer: every 10000 ms the handler saves the study record and
        // schedules itself again, until the page is paused or hidden, or onDestroy clears its messages.
        playTimeHandler.sendEmptyMessageDelayed(1, 10000L);
    }

    /* 点击返回 */
    private void setupBackButton() {
        mViewDataBinding.btnBack.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requireActivity().onBackPressed();
                }
            });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public void onPause() {
        super.onPause();
        UILog.i("CourseDetailFragment", "onPause");
        // The timer is removed first, so no queued tick runs after this final save.
        playTimeHandler.removeMessages(1);
        saveStudyRecord();
        // releaseAllVideos is static and stops every Jzvd player, not only this page's.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        if (playTimeHandler != null) {
            // A null token drops every pending message, so no save tick calls back into the
            // destroyed fragment.
            playTimeHandler.removeCallbacksAndMessages(null);
            playTimeHandler = null;
        }
    }

    @Override
    protected void onSupportInvisible() {
        super.onSupportInvisible();
        UILog.i("CourseDetailFragment", "不可见 ");
        // Same stop, save and release sequence as onPause, for when the page is hidden without
        // pausing.
        playTimeHandler.removeMessages(1);
        saveStudyRecord();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onSupportVisible() {
        super.onSupportVisible();
        UILog.i("CourseDetailFragment", "可见");
        // Resumes playback when the page becomes visible again, since onSupportInvisible released
        // all players.
        mViewDataBinding.videoPlayer.startVideo();
        // The timer restarts only once a course is known; removing first keeps one tick pending if
        // this runs twice.
        if (mCourseInfo != null) {
            playTimeHandler.removeMessages(1);
            playTimeHandler.sendEmptyMessageDelayed(1, 10000L);
        }
    }

    private static class PlayTimeHandler extends Handler {
        /**
         * Weak, so a delayed message waiting in the queue does not keep the fragment alive.
         */
        private WeakReference<CourseDetailFragment> fragmentWeakReference;

        public PlayTimeHandler(Looper looper,
            CourseDetailFragment fragment) {
            super(looper);
            fragmentWeakReference = new WeakReference<CourseDetailFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CourseDetailFragment fragment = fragmentWeakReference.get();
            // Fragment already collected: return without re-arming, which ends the loop.
            if (fragment == null) {
                return;
            }
            fragment.saveStudyRecord();
            // Re-arms itself, so one message from playVideo keeps saving progress every 10 seconds
            // while the page is visible.
            this.sendEmptyMessageDelayed(1, 10000L);
        }
    }

    /* 记录播放 */
    private void saveStudyRecord() {
        // With no course set, buildStudyRecord returns null and that null goes to the ViewModel.
        PostStudyRecord studyRecord = buildStudyRecord(false);
        viewModel.saveStudyRecord(studyRecord);
    }

    /* 播放次数增加 */
    private void updatePlayCount() {
        UILog.d("CourseDetailFragment", "updatePlayCount ");
        PostStudyRecord studyRecord = buildStudyRecord(true);
        // Unlike saveStudyRecord, this sends the play-count form of the record through
        // uploadStudyRecord.
        viewModel.uploadStudyRecord(studyRecord);
    }

    /**
     * Builds one of two request bodies from mCourseInfo: true gives a play-count record, false
     * gives a progress record holding the player position. Returns null while no course is set.
     */
    private PostStudyRecord buildStudyRecord(boolean isUpdatePlayCount) {
        UILog.d("CourseDetailFragment", "mCourseInfo = " + mCourseInfo);
        PostStudyRecord studyRecord;
        Long userId = SharedPreferencesUtil.getUid();
        String videoId;
        Long userVideoId;
        if (mCourseInfo == null) {
            return null;
        } else {
            videoId = String.valueOf(mCourseInfo.getId());
            userVideoId = mCourseInfo.getUserVideoId();
        }
        CourseListInfo.ListBean course = mCourseInfo;
        Long progressSum = course.getProgressSum();
        UILog.i("CourseDetailFragment",
            "progressSum " + progressSum);
        // The play number sent is the stored count plus one, so a course with playNum 41 sends 42;
        // position is sent as 0.
        if (isUpdatePlayCount) {
            course.getType();
            Long playNum = course.getPlayNum();
            Long initReadCount = course.getInitReadCount();
            UILog.d("CourseDetailFragment",
                "getCourseInfo playNum " + playNum + ",initReadCount "
                    + initReadCount);
            studyRecord = new PostStudyRecord(userId, mCourseInfo.getId(),
                String.valueOf(course.getUserVideoId()), 0,
                playNum + 1, initReadCount, progressSum);
        } else {
            long position;
            boolean isCompleted = mViewDataBinding.videoPlayer.isCompleted();
            UILog.i("CourseDetailFragment",
                "completed " + isCompleted);
            // A finished video reports progressSum as its position, so a completed course with
            // progressSum 600 sends position 600.
            if (isCompleted) {
                //视频播放完成
                position = course.getProgressSum();
            } else {
                position = mViewDataBinding.videoPlayer.getCurrentPositionWhenPlaying();
            }
            UILog.d("CourseDetailFragment",
                "position = " + position);
            // The two constructors take different argument orders: here userVideoId is a Long and
            // videoId a String, while the play-count form uses the numeric id and a string
            // userVideoId.
            studyRecord = new PostStudyRecord(userVideoId, position, userId,
                videoId, progressSum);
        }
        return studyRecord;
    }

}
