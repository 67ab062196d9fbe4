/*
 * Holds one page of video albums; each ListBean gives an album's id, name, cover, play count and
 * video count, all read through getters.
 */
package com.jalsatra.home.home.model;

import java.util.List;

/**
 * 首页视频专辑分页数据：list 为专辑列表
 */
public class VideoAlbumInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一个视频专辑：名称、封面、播放次数和视频（讲）数
     */
    public static class ListBean {
        private int id;
        private String albumName;
        private String albumImg;
        /**
         * The counts are primitives, so a missing value reads as 0 rather than null.
         */
        private int albumPlayNum;
        private int albumVideoNum;

        public int getId() {
            return id;
        }

        public String getAlbumName() {
            return albumName;
        }

        public String getAlbumImg() {
            return albumImg;
        }

        public int getAlbumPlayNum() {
            return albumPlayNum;
        }

        public int getAlbumVideoNum() {
            return albumVideoNum;
        }
    }
}
