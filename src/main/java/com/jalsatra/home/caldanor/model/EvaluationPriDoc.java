/*
 * Holds a flat set of string fields (creation time text, doctor name and photo, department,
 * handWrite, level and levelCode, rightCode and rightName) plus a list of label strings. Each
 * field is read and replaced through plain accessors with no checks, and the class implements
 * Serializable.
 */
package com.jalsatra.home.caldanor.model;

import java.io.Serializable;
import java.util.List;

public class EvaluationPriDoc implements Serializable {

    /**
     * createDt is text, so no date parsing or format check happens here.
     */
    private String createDt;
    private String department;
    private String doctorName;
    private String doctorPhoto;
    private String handWrite;
    private String level;
    private String levelCode;
    private List<String> listLabel;
    private String rightCode;
    private String rightName;

    public String getCreateDt() {
        return createDt;
    }

    public String getDepartment() {
        return department;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorPhoto() {
        return doctorPhoto;
    }

    public String getHandWrite() {
        return handWrite;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelCode() {
        return levelCode;
    }

    /**
     * Returns the same List instance that was passed to setListLabel, not a copy, so changes a
     * caller makes to it show up in this object. The value is null until set.
     */
    public List<String> getListLabel() {
        return listLabel;
    }

    public String getRightCode() {
        return rightCode;
    }

    public String getRightName() {
        return rightName;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorPhoto(String doctorPhoto) {
        this.doctorPhoto = doctorPhoto;
    }

    public void setHandWrite(String handWrite) {
        this.handWrite = handWrite;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public void setListLabel(List<String> listLabel) {
        this.listLabel = listLabel;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }
}
