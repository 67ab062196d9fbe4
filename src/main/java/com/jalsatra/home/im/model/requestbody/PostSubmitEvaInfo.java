/*
 * Request body for rating a doctor's service, holding ids, the level, the chosen labels and free
 * text, each with a getter and setter.
 */
package com.jalsatra.home.im.model.requestbody;

/**
 * 提交评价入参
 */
public class PostSubmitEvaInfo {

    /**
     * Primitive long, so it is 0 rather than null when never set.
     */
    private long serviceId;
    private String rightCode;
    /**
     * The doctor id is a String here, although uid is a Long.
     */
    private String doctorId;
    private String doctorName;
    private Long uid;
    // 评价等级 100..140
    private String evaLevel;
    // 评价标签, 逗号分隔
    private String evaLabel;
    // 手写评价
    private String handWriting;

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getRightCode() {
        return rightCode;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    /**
     * Kept as a String, so a level such as 120 travels as the text "120".
     */
    public String getEvaLevel() {
        return evaLevel;
    }

    public void setEvaLevel(String evaLevel) {
        this.evaLevel = evaLevel;
    }

    /**
     * Example: labels A and B join to "A,B"; if none are chosen and the setter is never called,
     * the field stays null.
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
}
