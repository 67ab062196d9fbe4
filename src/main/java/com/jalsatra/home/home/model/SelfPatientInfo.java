/*
 * Holds one patient profile as plain fields, each with a getter and setter and no other logic.
 * Setters store values exactly as given, without range or format checks. Missing numbers therefore
 * read as 0, and missing text reads as null.
 */
package com.jalsatra.home.home.model;

public class SelfPatientInfo {
    private String address;
    private String birthday;
    /**
     * chronicPatientId, id and uid are three separate int identifiers; each defaults to 0 when
     * absent, so 0 cannot be told apart from unset.
     */
    private int chronicPatientId;
    private String code;
    /**
     * createDt, updateDt and deleteDt are kept as text and are not parsed here.
     */
    private String createDt;
    private String deleteDt;
    /**
     * height and weight are doubles stored as given; any unit conversion or rounding happens
     * elsewhere.
     */
    private double height;
    private int id;
    private String idCard;
    /**
     * isOpenChronic is an int, not a boolean, so callers decide which values count as open.
     */
    private int isOpenChronic;
    private String name;
    private String phone;
    /**
     * relation and sex are plain ints with no allowed set enforced here.
     */
    private int relation;
    private int sex;
    private int uid;
    private String updateDt;
    private double weight;

    public String getAddress() {
        return this.address;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public int getChronicPatientId() {
        return this.chronicPatientId;
    }

    public String getCode() {
        return this.code;
    }

    public String getCreateDt() {
        return this.createDt;
    }

    public String getDeleteDt() {
        return this.deleteDt;
    }

    public double getHeight() {
        return this.height;
    }

    public int getId() {
        return this.id;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public int getIsOpenChronic() {
        return this.isOpenChronic;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public int getRelation() {
        return this.relation;
    }

    public int getSex() {
        return this.sex;
    }

    public int getUid() {
        return this.uid;
    }

    public String getUpdateDt() {
        return this.updateDt;
    }

    public double getWeight() {
        return this.weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChronicPatientId(int chronicPatientId) {
        this.chronicPatientId = chronicPatientId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public void setDeleteDt(String deleteDt) {
        this.deleteDt = deleteDt;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsOpenChronic(int isOpenChronic) {
        this.isOpenChronic = isOpenChronic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }


}
