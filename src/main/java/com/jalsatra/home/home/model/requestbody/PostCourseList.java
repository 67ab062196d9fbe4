/*
 * Carries the page number, rows per page, user id and video album id of a course list request, all
 * fixed by the constructor.
 */
package com.jalsatra.home.home.model.requestbody;

/**
 * Describe:课堂列表入参
 */
public class PostCourseList {
    private int page;
    private int rows;
    private Long uid;

    public PostCourseList(int page, int rows, Long uid, int videoAlbumId) {
        this.page = page;
        this.rows = rows;
        this.uid = uid;
        this.videoAlbumId = videoAlbumId;
    }

    private int videoAlbumId;

}
