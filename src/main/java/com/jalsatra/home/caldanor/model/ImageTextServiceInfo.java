/*
 * Holds one record of counters and timestamps as plain mutable state: two message counts, wait
 * times, ids for the record, service, user and doctor, a status code, and several time values kept
 * as strings. Unlike Doctor and EvaluationPriDoc, it does not implement Serializable. Every
 * accessor reads or replaces a single field without checks.
 */
package com.jalsatra.home.caldanor.model;

public class ImageTextServiceInfo {

    /**
     * Time and date fields are kept as strings with no parsing, so comparing or ordering them
     * depends on the text format the setter was given.
     */
    private String closeTm;
    private String createTm;
    private String firstDocTm;
    /**
     * The int fields (message counts, ids, wait times, status) default to 0 when never set and
     * cannot hold null, so a zero cannot be told apart from a missing value.
     */
    private int cusMsgNum;
    private String deleteDt;
    private int docMsgNum;
    private String doctorName;
    private int doctorUid;
    private String createDt;
    private int id;
    /**
     * maxWaitTm and waitTm are independent ints. Nothing here checks waitTm against maxWaitTm or
     * against zero.
     */
    private int maxWaitTm;
    private String patientName;
    private int serviceId;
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
