/*
 * Holds one record with String dates, Long ids, a text body, and two image fields, each exposed
 * through a plain getter and setter. No field is derived from another, and every value starts null
 * until set.
 */
package com.jalsatra.home.caldanor.model;

import java.util.List;

public class UpIllnessRecord {

    private String code;
    private String content;
    private String createDt;
    private String deleteDt;
    private Long docterId;
    private Long id;
    /**
     * A single String kept apart from imgList. Setting imgs does not fill the list, and setting
     * the list does not change this String.
     */
    private String imgs;
    private Long patientId;
    private Long serviceId;
    private Long uid;
    private String updateDt;

    /**
     * Stored and returned by reference, so a caller that changes the returned list changes this
     * record. It is null until setImgList is called.
     */
    private List<String> imgList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getDeleteDt() {
        return deleteDt;
    }

    public void setDeleteDt(String deleteDt) {
        this.deleteDt = deleteDt;
    }

    public Long getDocterId() {
        return docterId;
    }

    public void setDocterId(Long docterId) {
        this.docterId = docterId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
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

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUpdateDt() {
        return updateDt;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

    public List<String> getImgList() {
        return imgList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and leaves imgs unchanged.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
