/*
 * Holds one video id, fixed at construction, with no accessors.
 */
package com.jalsatra.home.home.model;

public class PostVideoInfo {
    private int videoId;
    public PostVideoInfo(int videoId){
        this.videoId = videoId;

    }
}
