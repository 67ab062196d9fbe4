/*
 * Mutable holder for one image-text service record: seventeen fields, each with a plain getter and
 * setter and no other logic. Date and time values are kept as raw strings and are neither parsed
 * nor checked here; counts, ids and the status code are primitive ints.
 */
package com.jalsatra.home.caldanor.model.requestbody;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and every field keeps
 * its default until a setter writes it.
 */
public class PostImageTextInfo {

    /**
     * Primitive ints cannot be null, so on a fresh object, or one filled from a source that omits
     * a key, id and every other int field read back as 0, which looks the same as a real zero; the
     * string fields read back as null instead.
     */
    private int id;
    private String closeTm;
    private String createDt;
    private String createTm;
    private int cusMsgNum;
    private String deleteDt;
    private int docMsgNum;
    private String doctorName;
    private int doctorUid;
    private String firstDocTm;
    /**
     * maxWaitTm and waitTm are stored independently; nothing here compares them or keeps waitTm
     * within maxWaitTm.
     */
    private int maxWaitTm;
    private String patientName;
    private int serviceId;
    /**
     * status is a bare int code; no values are defined or validated here, so any int is accepted.
     */
    private int status;
    private int uid;
    private String updateDt;
    private int waitTm;

    public String getCloseTm() {
        return closeTm;
    }

    public String getCreateDt() {
        return createDt;
    }

    public String getCreateTm() {
        return createTm;
    }

    public int getCusMsgNum() {
        return cusMsgNum;
    }

    public String getDeleteDt() {
        return deleteDt;
    }

    public int getDocMsgNum() {
        return docMsgNum;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getDoctorUid() {
        return doctorUid;
    }

    public String getFirstDocTm() {
        return firstDocTm;
    }

    public int getId() {
        return id;
    }

    public int getMaxWaitTm() {
        return maxWaitTm;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdateDt() {
        return updateDt;
    }

    public int getWaitTm() {
        return waitTm;
    }

    public void setCloseTm(String closeTm) {
        this.closeTm = closeTm;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public void setCreateTm(String createTm) {
        this.createTm = createTm;
    }

    public void setCusMsgNum(int cusMsgNum) {
        this.cusMsgNum = cusMsgNum;
    }

    public void setDeleteDt(String deleteDt) {
        this.deleteDt = deleteDt;
    }

    public void setDocMsgNum(int docMsgNum) {
        this.docMsgNum = docMsgNum;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorUid(int doctorUid) {
        this.doctorUid = doctorUid;
    }

    public void setFirstDocTm(String firstDocTm) {
        this.firstDocTm = firstDocTm;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxWaitTm(int maxWaitTm) {
        this.maxWaitTm = maxWaitTm;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

    public void setWaitTm(int waitTm) {
        this.waitTm = waitTm;
    }
}
