/*
 * A serializable value holder for one person's record, with boxed wrapper fields so that each
 * value can be null. Two getters and two extra setter overloads convert between int and Integer,
 * so some reads fail when the underlying field is null.
 */
package com.jalsatra.home.caldanor.model;

import java.io.Serializable;

/**
 * Serializable through java.io serialization. The Object-typed code and deleteDt fields must hold
 * serializable values at runtime, or writing the object throws NotSerializableException.
 */
public class PatientListInfo implements Serializable {

    private String address;
    private String birthday;
    private Long chronicPatientId;
    private Object code;
    private String createDt;
    private Object deleteDt;
    private Integer familyId;
    private Double height;
    private Long id;
    private String idCard;
    /**
     * An Integer, so it can be null, but getIsOpenChronic returns int.
     */
    private Integer isOpenChronic;
    private String name;
    private String phone;
    private Integer relation;
    private Integer sex;
    private Long uid;
    private String updateDt;
    private Double weight;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Long getChronicPatientId() {
        return chronicPatientId;
    }

    public void setChronicPatientId(Long chronicPatientId) {
        this.chronicPatientId = chronicPatientId;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public Object getDeleteDt() {
        return deleteDt;
    }

    public void setDeleteDt(Object deleteDt) {
        this.deleteDt = deleteDt;
    }

    public Integer getFamilyId() {
        return familyId;
    }

    public void setFamilyId(Integer familyId) {
        this.familyId = familyId;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Auto-unboxes the Integer field, so calling this before any value is set throws
     * NullPointerException.
     */
    public int getIsOpenChronic() {
        return isOpenChronic;
    }

    /**
     * The primitive overload; a call with an int argument resolves here and always stores a
     * non-null boxed value.
     */
    public void setIsOpenChronic(int isOpenChronic) {
        this.isOpenChronic = isOpenChronic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getRelation() {
        return relation;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    /**
     * Unboxes the Integer sex field like getIsOpenChronic, and throws NullPointerException when
     * the field is null.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * The Integer overload, chosen for Integer arguments; passing null stores null, and a later
     * getIsOpenChronic call then fails.
     */
    public void setIsOpenChronic(Integer isOpenChronic) {
        this.isOpenChronic = isOpenChronic;
    }

    /**
     * The Integer overload; it accepts null, which makes a later getSex call throw
     * NullPointerException.
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
