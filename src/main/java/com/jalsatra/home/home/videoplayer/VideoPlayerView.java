/*
 * A JzvdStd view with the two standard view constructors, so it can be created in code or inflated
 * from a layout.
 */
package com.jalsatra.home.home.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 课程视频播放器（饺子播放器标准界面）；isCompleted() 为是否已播放完毕
 */
public class VideoPlayerView extends JzvdStd {

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any other state, including playing or paused, gives false.
     */
    public boolean isCompleted() {
        return state == STATE_AUTO_COMPLETE;
    }
}
