/*
 * A mutable bean of profile values, with a getter and setter for each field. No method validates,
 * converts or derives anything; every setter stores its argument as given and every getter returns
 * the stored value. Unset String fields read as null, unset int fields as 0 and the two double
 * fields as 0.0.
 */
package com.jalsatra.home.register.model;

public class PostPersonalInfo {
    private String avatar;
    private String birthday;
    private String bp;
    private String city;
    private String d;
    private String dept;
    private String deptCode;
    private String fbg;
    /**
     * A double, so fractional values are kept; 0.0 means unset or an explicit zero, and the two
     * cannot be told apart.
     */
    private double height;
    private String hospital;
    /**
     * These int states default to 0, so an unset state looks the same as a state explicitly set to
     * 0.
     */
    private int inaugurationState;
    private int monthPatient;
    private String name;
    private String pbg2h;
    private String phone;
    private String professionalCertificate;
    private String province;
    private String remark;
    private int role;
    private String sbp;
    private int serviceState;
    private int sex;
    private int state;
    private int sumPatient;
    private String title;
    private String titleCertificate;
    private String titleCode;
    /**
     * Stored as an int, so ids beyond the int range cannot be held here.
     */
    private int uid;
    /**
     * Same 0.0 default as height; setWeight accepts any double, including negatives.
     */
    private double weight;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBp() {
        return bp;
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
     * Returns 0.0 when setHeight was never called.
     */
    public double getHeight() {
        return height;
    }

    /**
     * String getters return null for fields that were never set, so callers should check before
     * using the value.
     */
    public String getHospital() {
        return hospital;
    }

    public int getInaugurationState() {
        return inaugurationState;
    }

    public int getMonthPatient() {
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

    public int getRole() {
        return role;
    }

    public String getSbp() {
        return sbp;
    }

    public int getServiceState() {
        return serviceState;
    }

    public int getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public int getSumPatient() {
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

    /**
     * Returns 0 when setUid was never called.
     */
    public int getUid() {
        return uid;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Setters keep the given reference as is, null or empty included; no trimming or format check
     * happens here.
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

    /**
     * Any double is accepted, including NaN and negatives.
     */
    public void setHeight(double height) {
        this.height = height;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setInaugurationState(int inaugurationState) {
        this.inaugurationState = inaugurationState;
    }

    public void setMonthPatient(int monthPatient) {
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

    /**
     * role, sex and the state fields take any int; the bean itself limits none of them to a range.
     */
    public void setRole(int role) {
        this.role = role;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSumPatient(int sumPatient) {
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

    /**
     * Replaces the stored id outright; nothing here ties it to other fields.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Last setter; together with setHeight, the only ones taking a double.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }
}
