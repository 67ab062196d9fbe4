/*
 * Getter-only response wrapper whose single data field holds a VideoDoctor.
 */
package com.jalsatra.home.dorvinor.model;

import com.jalsatra.home.home.model.VideoDoctor;

/**
 * 壹加壹视频医生接口的返回：data 为要打开的小程序
 */
public class VideoDoctorInfo {
    private VideoDoctor data;

    public VideoDoctor getData() {
        return data;
    }
}
