/*
 * A JZMediaSystem with only a pass-through constructor, so it behaves exactly as JZMediaSystem for
 * the Jzvd it is given.
 */
package com.jalsatra.home.home.videoplayer;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * VideoPlayerView 的播放内核，由 setUp(url, title, screen, ExoPlayer.class) 交给饺子播放器创建；
 * 用系统 MediaPlayer 播放
 */
public class ExoPlayer extends JZMediaSystem {

    public ExoPlayer(Jzvd jzvd) {
        super(jzvd);
    }
}
