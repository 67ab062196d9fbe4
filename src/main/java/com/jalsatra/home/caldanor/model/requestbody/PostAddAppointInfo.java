/*
 * Carries the fields of a new video-consultation booking request through plain getters and
 * setters, with no validation.
 */
package com.jalsatra.home.caldanor.model.requestbody;

/**
 * 新增视频问诊预约
 */
public class PostAddAppointInfo {

    /**
     * The boxed Long ids stay null until set, while the primitive status and type default to 0.
     */
    private Long doctorId;
    /**
     * Start and end times are strings, so their format and order are not checked here.
     */
    private String registrationStartTime;
    private String registrationEndTime;
    private Long patientId;
    private Long serviceId;
    private int status;
    private int type;
    /**
     * A boxed Long like the other ids, so it is null until setUid is called.
     */
    private Long uid;

    public Long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public String getRegistrationStartTime() {
        return registrationStartTime;
    }

    public void setRegistrationStartTime(String registrationStartTime) {
        this.registrationStartTime = registrationStartTime;
    }

    public String getRegistrationEndTime() {
        return registrationEndTime;
    }

    public void setRegistrationEndTime(String registrationEndTime) {
        this.registrationEndTime = registrationEndTime;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
