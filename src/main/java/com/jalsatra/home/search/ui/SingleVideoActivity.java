/*
 * Plays one course video, shows its title, speaker, play count and lecture HTML, and reports study
 * records to HomeViewModel. initData builds the web view, the tick handler and the view model. It
 * then gets the course either from a serialized extra or, when launched from search, by loading it
 * by id and waiting for the observer. bindCourse fills the views, starts playback with a 10-second
 * tick and uploads a record with the play count raised by one. Each tick and each onPause save the
 * current position through saveProgress, and onDestroy clears any pending ticks.
 */
package com.jalsatra.home.search.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import cn.jzvd.Jzvd;

import com.jalsatra.common.base.BaseActivity;
import com.jalsatra.common.network.base.IStateObserver;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.common.utils.UILog;
import com.jalsatra.common.view.HKWebView;
import com.jalsatra.home.R;
import com.jalsatra.home.databinding.ActivitySingleVideoBinding;
import com.jalsatra.home.home.model.CourseListInfo;
import com.jalsatra.home.home.model.requestbody.PostStudyRecord;
import com.jalsatra.home.home.videoplayer.ExoPlayer;
import com.jalsatra.home.home.viewmodel.HomeViewModel;
import com.minofen.analytics.android.sdk.DSLXflowAutoTrackHelper;
import com.minofen.analytics.android.sdk.DSLXflowInstrumented;

import java.lang.ref.WeakReference;

public class SingleVideoActivity extends BaseActivity<ActivitySingleVideoBinding> {
    public HKWebView webView;
    public PlayTickHandler handler;
    public HomeViewModel viewModel;
    public CourseListInfo.ListBean courseInfo; // 当前视频的详情

    // 每 10 秒保存一次学习进度
    public static class PlayTickHandler extends Handler {

        /**
         * Held weakly so a pending tick does not keep a finished activity alive. Once the
         * reference is cleared the loop ends, because the next message is posted only after the
         * null check.
         */
        public WeakReference<SingleVideoActivity> activityRef;

        public PlayTickHandler(@NonNull Looper looper, SingleVideoActivity activity) {
            super(looper);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            SingleVideoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // A player released in onPause is back in its normal state and has no position to
            // read, so no progress is saved until it plays again.
            if (activity.mViewDataBinding.videoPlayer.state != Jzvd.STATE_NORMAL) {
                activity.saveProgress();
            }
            // Re-posts itself, so one start keeps ticking every 10000 ms until onDestroy removes
            // all messages.
            sendEmptyMessageDelayed(1, 10000L);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_video;
    }

    @Override
    public void initData() {
        // Must run before bindCourse can be reached, since bindCourse loads the lecture into the
        // web view that initWebView creates.
        initView();
        // Created before any course is bound, because startVideoPlayback posts the first tick on
        // it.
        handler = new PlayTickHandler(Looper.getMainLooper(), this);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        UILog.i("SingleVideoActivity", "视频详情数据为null！");
        // A missing flag counts as false, so ordinary launches take the serialized-course path.
        if (!getIntent().getBooleanExtra("BUNDLE_KEY_FROM_SEARCH", false)) {
            courseInfo = (CourseListInfo.ListBean) getIntent().getSerializableExtra("BUNDLE_KEY_COURSE_LIST_DETAIL");
            bindCourse(courseInfo);
        } else {
            // A missing id arrives as -1 and is still passed to loadCourseItem.
            int videoId = getIntent().getIntExtra("BUNDLE_KEY_SEARCH_VIDEO_ID", -1);
            viewModel.loadCourseItem(videoId);
            // The course is bound only when the loaded item arrives. Until then courseInfo stays
            // null and buildStudyRecord returns null.
            viewModel.getCourseItem().observe(this, new IStateObserver<CourseListInfo.ListBean>(null) {
                @Override
                public void onDataChanged(CourseListInfo.ListBean bean) {
                    courseInfo = bean;
                    bindCourse(bean);
                }

                @Override
                public void onReload(View view) {

                }
            });
        }
    }

    public final void initListener() {
        mViewDataBinding.ivVideoBack.setOnClickListener(new View.OnClickListener() {
            @DSLXflowInstrumented
            @Override
            public void onClick(View v) {
                onBackPressed();
                DSLXflowAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        UILog.i("SingleVideoActivity","initView");
        mViewDataBinding.commonToolbar.ivBack.setOnClickListener(this::onBackClicked);
        setToolbarTitle(mViewDataBinding.commonToolbar.tvTitle, R.string.home_title_health_hall);
        initWebView();
    }

    @DSLXflowInstrumented
    private void onBackClicked(View v) {
        onBackPressed();
        DSLXflowAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView = null;
        // Removing every pending message stops the tick chain, so no save runs after teardown.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UILog.i("SingleVideoActivity","onPause");
        // Saved before releasing all players, because after release the player has no position to
        // read.
        saveProgress();
        Jzvd.releaseAllVideos();
    }

    public final void saveProgress() {
        viewModel.saveStudyRecord(buildStudyRecord(false));
    }

    /**
     * With updatePlayCount true, builds the visit record with the play count plus one (playNum 41
     * goes out as 42), the initial read count and progressSum. Otherwise it builds a progress
     * record whose position is progressSum when the player reports completion, and the player's
     * current position if not. Returns null while no course is bound.
     */
    public final PostStudyRecord buildStudyRecord(boolean updatePlayCount) {
        PostStudyRecord  postStudyRecord = null;
        UILog.d("SingleVideoActivity","mCourseInfo = " + courseInfo);
        Long uid = SharedPreferencesUtil.getUid();
        if (courseInfo == null) {
            return null;
        }
        String courseId = String.valueOf(courseInfo.getId());
        // The user-video id is sent as the record id in the progress form and as a string in the
        // visit form.
        Long id = courseInfo.getUserVideoId();
        Long totalTime = courseInfo.getProgressSum();
        UILog.i("SingleVideoActivity","progressSum " + totalTime);

        if(updatePlayCount) {
            courseInfo.getType();
            Long playNum = courseInfo.getPlayNum();
            Long initReadCount = courseInfo.getInitReadCount();
            UILog.d("SingleVideoActivity", "getCourseInfo playNum " + playNum + ",initReadCount " + initReadCount);
            postStudyRecord = new PostStudyRecord(uid, courseInfo.getId(), String.valueOf(courseInfo.getUserVideoId()), 0, playNum + 1, initReadCount, totalTime);
        }else{
            boolean completed = mViewDataBinding.videoPlayer.isCompleted();
            UILog.i("SingleVideoActivity","completed " + completed);
            Long position = completed ? courseInfo.getProgressSum()
                    : Long.valueOf(mViewDataBinding.videoPlayer.getCurrentPositionWhenPlaying());
            UILog.d("SingleVideoActivity","position = " + position);

            postStudyRecord = new PostStudyRecord(id, position, uid, courseId, totalTime);
        }

        return  postStudyRecord;
    }

    public final void startVideoPlayback(CourseListInfo.ListBean bean) {
        String videoUrl = bean.getVideoUrl();
        UILog.i("SingleVideoActivity","视频路径 = " + videoUrl);
        // Sets up the ExoPlayer-backed player with the course URL and an empty title, then starts
        // it at once.
        mViewDataBinding.videoPlayer.setUp(videoUrl,"", 0, ExoPlayer.class);
        mViewDataBinding.videoPlayer.startVideo();
        // Arms the first progress tick; from then on the handler re-posts itself.
        handler.sendEmptyMessageDelayed(1, 10000L);
    }

    public final void bindCourse(CourseListInfo.ListBean course) {
        // A null course, such as a missing extra, leaves the screen empty and never starts
        // playback or the tick loop.
        if (course != null) {
            mViewDataBinding.tvVideoName.setText(course.getVideoName());
            mViewDataBinding.tvTeacher.setText(String.format(getResources().getString(R.string.course_list_teacher), course.getSpeaker()));
            mViewDataBinding.tvPlayNum.setText(String.format(getResources().getString(R.string.course_list_play_num), String.valueOf(course.getPlayNum())));
            webView.loadDataWithBaseURL(null, course.getLecture(), "text/html", "utf-8", null);
            // Attached here rather than in initView, so the video back button only responds once a
            // course is bound.
            initListener();
            startVideoPlayback(course);
            // 播放次数加一
            updatePlayCount();
        }
    }

    /**
     * 在访问该视频详情页时更新该视频的播放次数
     */
    public final void updatePlayCount() {
        UILog.d("SingleVideoActivity","updatePlayCount ");
        // Runs right after playback starts, once per bindCourse call.
        viewModel.uploadStudyRecord(buildStudyRecord(true));
    }

    public final void initWebView() {
        webView = new HKWebView(this, this, mViewDataBinding.webContainer);
        // With both settings off, the page lays out at device width instead of zooming out to fit.
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
    }

}
