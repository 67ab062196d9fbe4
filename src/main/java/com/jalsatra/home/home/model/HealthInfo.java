/*
 * Holds one page of health articles, with ListBean describing a single article and format choosing
 * its list style; setList lets the page's list be replaced after the object is built.
 */
package com.jalsatra.home.home.model;

import java.util.List;

/**
 * 健康资讯分页数据：list 为资讯列表
 */
public class HealthInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条健康资讯。format 决定首页列表的样式：0 单图，1 三图，2 大图
     */
    public static class ListBean {
        /**
         * Primitive fields default to 0 when missing, so an article without a format falls into
         * the format 0 single-image style.
         */
        private int id;
        private int format;
        private String title;
        private int readCount;
        private String updateDt;
        private String typeName;
        /**
         * Nothing here ties the list's length to format, so the list may be null or hold fewer
         * images than a three-image layout shows.
         */
        private List<RealTimeImg> realTimeImg;
        private String content;
        private String introduction;
        private String source;

        public int getId() {
            return id;
        }

        public int getFormat() {
            return format;
        }

        public String getTitle() {
            return title;
        }

        public int getReadCount() {
            return readCount;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public String getTypeName() {
            return typeName;
        }

        public List<RealTimeImg> getRealTimeImg() {
            return realTimeImg;
        }

        public String getContent() {
            return content;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getSource() {
            return source;
        }
    }
}
