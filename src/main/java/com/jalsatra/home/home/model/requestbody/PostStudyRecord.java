/*
 * Holds one learning record's id, user, video and progress figures; its fields are set only by one
 * of two constructors and are never read here.
 */
package com.jalsatra.home.home.model.requestbody;

/**
 * Describe:
 * 学习记录
 */
public class PostStudyRecord {
    private Long id;

    private Long progress;
    private Long uid;
    private String videoId;
    private Long progressSum;
    private int type;
    private Long playNum;
    private Long initReadCount;

    public PostStudyRecord(Long id, Long progress, Long uid, String videoId, Long progressSum) {
        this.id = id;
        this.progress = progress;
        this.uid = uid;
        this.videoId = videoId;
        this.progressSum = progressSum;
    }

    /**
     * Unlike the first constructor, this one takes uid before id and leaves progress null, while
     * the first leaves type 0 and playNum and initReadCount null.
     */
    public PostStudyRecord(Long uid, Long id, String videoId, int type, Long playNum, Long initReadCount, Long progressSum) {
        this.uid = uid;
        this.id = id;
        this.videoId = videoId;
        this.type = type;
        this.playNum = playNum;
        this.initReadCount = initReadCount;
        this.progressSum = progressSum;
    }
}
