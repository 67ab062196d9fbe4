/*
 * Mutable request body with a getter and a setter for each query field: doctor, page, patientId,
 * rightsCode, rows and uid.
 */
package com.jalsatra.home.health.model.requestbody;

public class PostRecordInfo {

    /**
     * The fields use boxed types, so each stays null until its setter is called and a caller can
     * leave any of them unset.
     */
    private Integer doctor;
    private Integer page;
    private Long patientId;
    private String rightsCode;
    private Integer rows;
    private Integer uid;

    public Integer getDoctor() {
        return doctor;
    }

    public void setDoctor(Integer doctor) {
        this.doctor = doctor;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public String getRightsCode() {
        return rightsCode;
    }

    public void setRightsCode(String rightsCode) {
        this.rightsCode = rightsCode;
    }

    public Integer getRows() {
        return rows;
    }

    public void setRows(Integer rows) {
        this.rows = rows;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
