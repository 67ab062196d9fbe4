/*
 * Extra fields of a push notification. Fields are private with no setters, so only
 * reflection-based code such as a JSON parser can fill them.
 */
package com.jalsatra.nethospital.model;

/**
 * 推送通知的附加字段（notificationExtras）
 */
public class JPushKey {
    private String url;
    private String messageType;
    /**
     * A primitive long, so a missing doctorId reads as 0 rather than null.
     */
    private long doctorId;
    private String code;
    private String serviceId;
    private String roomId;

    public String getUrl() {
        return url;
    }

    public String getMessageType() {
        return messageType;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public String getCode() {
        return code;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getRoomId() {
        return roomId;
    }
}
