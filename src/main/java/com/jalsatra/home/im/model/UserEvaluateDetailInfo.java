/*
 * Carries one evaluation record as plain strings plus a list of labels, read and written only
 * through getters and setters with no validation or conversion. Every field starts as null until
 * its setter runs, so readers must handle missing values, and createDt stays a raw string rather
 * than a parsed date.
 */
package com.jalsatra.home.im.model;

import java.util.List;

public class UserEvaluateDetailInfo {

    /**
     * rightCode and rightName are stored independently; this class never checks that one matches
     * the other.
     */
    private String rightCode;
    private String rightName;
    private String department;
    private String createDt;
    private String doctorName;
    private String doctorPhoto;
    /**
     * level and levelCode are likewise separate strings with nothing keeping them consistent.
     */
    private String level;
    private String handWrite;
    private String levelCode;
    private List<String> listLabel;

    public String getRightCode() {
        return rightCode;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorPhoto() {
        return doctorPhoto;
    }

    public void setDoctorPhoto(String doctorPhoto) {
        this.doctorPhoto = doctorPhoto;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getHandWrite() {
        return handWrite;
    }

    public void setHandWrite(String handWrite) {
        this.handWrite = handWrite;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object;
     * it is null until setListLabel is called.
     */
    public List<String> getListLabel() {
        return listLabel;
    }

    public void setListLabel(List<String> listLabel) {
        this.listLabel = listLabel;
    }
}
