/*
 * Holds one patient review as strings with plain getters and setters. Serializable, so it can be
 * passed in intents or bundles.
 */
package com.jalsatra.home.caldanor.model;

import java.io.Serializable;

/**
 * 患者评价
 */
public class Evaluation implements Serializable {

    // 患者姓名
    private String name;
    private String avatar;
    // 评价等级 100..140
    private String evaLevel;
    // 评价标签, 逗号分隔
    private String evaLabel;
    private String handWriting;
    // 疾病
    private String summary;
    /**
     * The creation time is kept as an unparsed string.
     */
    private String createDt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The level comes back as a string, so the caller must parse it and check the 100..140 range.
     */
    public String getEvaLevel() {
        return evaLevel;
    }

    public void setEvaLevel(String evaLevel) {
        this.evaLevel = evaLevel;
    }

    /**
     * Returns the raw comma-separated labels, or null when unset. Split on commas to get single
     * tags.
     */
    public String getEvaLabel() {
        return evaLabel;
    }

    public void setEvaLabel(String evaLabel) {
        this.evaLabel = evaLabel;
    }

    public String getHandWriting() {
        return handWriting;
    }

    public void setHandWriting(String handWriting) {
        this.handWriting = handWriting;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }
}
