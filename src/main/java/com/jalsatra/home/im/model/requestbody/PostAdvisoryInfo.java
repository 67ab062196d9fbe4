/*
 * Request body for submitting a consultation summary. The caller sets the ids, state, rights code
 * and texts, and may attach a nested PatientBean that carries only a name.
 */
package com.jalsatra.home.im.model.requestbody;

/**
 * 提交问诊小结
 */
public class PostAdvisoryInfo {

    private Long patientId;
    private Long uid;
    private Long doctor;
    /**
     * Primitive, so it is sent as 0 when never set.
     */
    private int state;
    /**
     * This is a boxed Long here, while ImContent.serviceId is a primitive long, so a value copied
     * from ImContent is never null but may be 0.
     */
    private Long serviceId;
    /**
     * Spelled rightsCode and typed String, unlike the Integer rightCode in ImContent.
     */
    private String rightsCode;
    private String description;
    private String medicalHistory;
    /**
     * Stays null unless setPatient is called.
     */
    private PatientBean patient;

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getDoctor() {
        return doctor;
    }

    public void setDoctor(Long doctor) {
        this.doctor = doctor;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getRightsCode() {
        return rightsCode;
    }

    public void setRightsCode(String rightsCode) {
        this.rightsCode = rightsCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public static class PatientBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
