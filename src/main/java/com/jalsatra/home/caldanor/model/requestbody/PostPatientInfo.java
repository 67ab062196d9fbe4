/*
 * Collects patient details for submission. The fields can only be written, through setters, with
 * no getters or checks.
 */
package com.jalsatra.home.caldanor.model.requestbody;

/**
 * 提交就诊人信息的请求体
 */
public class PostPatientInfo {
    private String name;
    private int sex;
    private String birthday;
    private String address;
    /** 与用户的关系，0 表示本人 */
    private int relation;
    private int isOpenChronic;
    /**
     * uid and id stay null until set, while the primitive sex and isOpenChronic default to 0.
     */
    private Long uid;
    private Long id;
    private String idCard;
    private String phone;
    /**
     * height and weight stay null until set. The float setters box whatever value they get,
     * including 0.
     */
    private Float height;
    private Float weight;
    private String bloodType;
    private String allergicHistory;
    /** 手机验证码，未填写为 null */
    private Integer code;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setIsOpenChronic(int isOpenChronic) {
        this.isOpenChronic = isOpenChronic;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setAllergicHistory(String allergicHistory) {
        this.allergicHistory = allergicHistory;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
