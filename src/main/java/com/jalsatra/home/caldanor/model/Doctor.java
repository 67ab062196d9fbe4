/*
 * Holds one doctor profile as plain mutable state: identity and contact text, workplace and
 * department, titles and certificates, status codes, patient counts, a rating, and several string
 * readings. Every field is private and reached only through a matching getter and setter that read
 * or replace it with no checks or conversion, so a caller fills an instance field by field and
 * reads the same values back. It implements Serializable, so instances can go through Java object
 * serialization. All its fields are strings, boxed numbers or doubles.
 */
package com.jalsatra.home.caldanor.model;

import java.io.Serializable;

public class Doctor implements Serializable {


    private String hospital;
    private String city;
    private String title;
    /**
     * birthday is kept as text rather than a date type, and no format is checked when it is set.
     */
    private String birthday;
    /**
     * sex, inaugurationState, serviceState, role, state, sumPatient and monthPatient are boxed
     * Integers, so they stay null until set and their getters can return null. Nothing here gives
     * meaning to their numeric values.
     */
    private Integer sex;
    private Integer inaugurationState;
    private String professionalCertificate;
    private String skilledIn;
    /**
     * height, weight and goodRate are primitive doubles, so an unset instance reports 0.0 rather
     * than null, and a reader cannot tell an unset value from a real zero.
     */
    private double height;
    private String titleCertificate;
    private double weight;
    private String remark;
    /**
     * fbg, sbp, pbg2h, bp and d are stored as free strings with no parsing, range check or unit
     * handling here, so their format is whatever the setter was given.
     */
    private String fbg;
    private Integer serviceState;
    /**
     * uid is a boxed Long and reads as null until setUid is called. No other field is tied to it
     * here.
     */
    private Long uid;
    private String province;
    private Integer sumPatient;
    private String serviceRange;
    private double goodRate;
    private String deptCode;
    private String brief;
    private Integer role;
    private String sbp;
    private String dept;
    private String name;
    private String avatar;
    private String pbg2h;
    private String d;
    private String bp;
    /**
     * phone is stored as the given text, with no format or length check.
     */
    private String phone;
    private Integer state;
    private String titleCode;
    private Integer monthPatient;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBp() {
        return bp;
    }

    public String getBrief() {
        return brief;
    }

    public String getCity() {
        return city;
    }

    public String getD() {
        return d;
    }

    public String getDept() {
        return dept;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getFbg() {
        return fbg;
    }

    /**
     * Returns 0.0 when the rate was never set, since the field is a primitive double.
     */
    public double getGoodRate() {
        return goodRate;
    }

    public double getHeight() {
        return height;
    }

    public String getHospital() {
        return hospital;
    }

    public Integer getInaugurationState() {
        return inaugurationState;
    }

    public Integer getMonthPatient() {
        return monthPatient;
    }

    public String getName() {
        return name;
    }

    public String getPbg2h() {
        return pbg2h;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfessionalCertificate() {
        return professionalCertificate;
    }

    public String getProvince() {
        return province;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRole() {
        return role;
    }

    public String getSbp() {
        return sbp;
    }

    public String getServiceRange() {
        return serviceRange;
    }

    public Integer getServiceState() {
        return serviceState;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSkilledIn() {
        return skilledIn;
    }

    public Integer getState() {
        return state;
    }

    public Integer getSumPatient() {
        return sumPatient;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleCertificate() {
        return titleCertificate;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public Long getUid() {
        return uid;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Each setter stores its argument as is. Passing null to a String or boxed setter clears that
     * field, and no setter validates, trims or copies what it receives.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBp(String bp) {
        this.bp = bp;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setFbg(String fbg) {
        this.fbg = fbg;
    }

    public void setGoodRate(double goodRate) {
        this.goodRate = goodRate;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setInaugurationState(Integer inaugurationState) {
        this.inaugurationState = inaugurationState;
    }

    public void setMonthPatient(Integer monthPatient) {
        this.monthPatient = monthPatient;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPbg2h(String pbg2h) {
        this.pbg2h = pbg2h;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfessionalCertificate(String professionalCertificate) {
        this.professionalCertificate = professionalCertificate;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public void setServiceRange(String serviceRange) {
        this.serviceRange = serviceRange;
    }

    public void setServiceState(Integer serviceState) {
        this.serviceState = serviceState;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSkilledIn(String skilledIn) {
        this.skilledIn = skilledIn;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSumPatient(Integer sumPatient) {
        this.sumPatient = sumPatient;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleCertificate(String titleCertificate) {
        this.titleCertificate = titleCertificate;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
