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
    private Long uid;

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
}
