/*
 * Holds one page of search results that mixes articles and videos, with a single ListBean type
 * carrying fields for both kinds.
 */
package com.jalsatra.home.search.model;

import java.util.List;

/**
 * 搜索结果：list 为文章或视频
 */
public class ResultArticle {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条搜索结果：id 为 "article-N" 或 "video-N"；format 为文章的版式（1 三图，2 大图，其他普通）
     */
    public static class ListBean {
        /**
         * The id is a string with a kind prefix: for "article-7", the text before the dash gives
         * the kind and the text after it gives 7.
         */
        private String id;
        private String title;
        private int userReadCount;
        private String createDt;
        private String informationTypeName;
        private List<String> imags;
        /**
         * Primitive, so a result without a format reads as 0 and falls under the ordinary layout.
         */
        private int format;
        private String speaker;
        private String duration;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getUserReadCount() {
            return userReadCount;
        }

        public String getCreateDt() {
            return createDt;
        }

        public String getInformationTypeName() {
            return informationTypeName;
        }

        public List<String> getImags() {
            return imags;
        }

        public int getFormat() {
            return format;
        }

        public String getSpeaker() {
            return speaker;
        }

        public String getDuration() {
            return duration;
        }
    }
}
