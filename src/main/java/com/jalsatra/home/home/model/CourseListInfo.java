/*
 * Holds one page of lessons for an album, with ListBean describing a single lesson; both classes
 * are Serializable, so the page or one lesson can be put into an Intent or Bundle.
 */
package com.jalsatra.home.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * 专辑的课程（视频）分页数据：list 为课程列表
 */
public class CourseListInfo implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一节课程：视频名称、地址、讲师和学习进度
     */
    public static class ListBean implements Serializable {
        /**
         * Numeric fields are boxed, so a value missing from the data stays null rather than 0, and
         * unboxing it without a check throws NullPointerException.
         */
        private Long id;
        private String videoName;
        private String videoUrl;
        private Long userVideoId;
        private Long progressSum;
        private Long playNum;
        private Long initReadCount;
        private Integer type;
        private String speaker;
        private String lecture;
        private String videoStatus;

        public Long getId() {
            return id;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public Long getUserVideoId() {
            return userVideoId;
        }

        public Long getProgressSum() {
            return progressSum;
        }

        public Long getPlayNum() {
            return playNum;
        }

        public Long getInitReadCount() {
            return initReadCount;
        }

        public Integer getType() {
            return type;
        }

        public String getSpeaker() {
            return speaker;
        }

        public String getLecture() {
            return lecture;
        }

        public String getVideoStatus() {
            return videoStatus;
        }

        /**
         * This is the only setter on either class, so videoStatus is the one field code can change
         * after the object is filled.
         */
        public void setVideoStatus(String videoStatus) {
            this.videoStatus = videoStatus;
        }
    }
}
