/*
 * A mutable event payload: the sender sets code to choose the action and fills msg or the patient
 * fields that action needs, and the receiver reads them back through the getters.
 */
package com.jalsatra.home.home.model;

/**
 * EventBus 消息：code 101 选择城市（msg 为城市名），102 刷新首页数据，104 已读隐私政策
 */
public class MessageInfo {
    private int code;
    private String msg;
    private boolean selectCity;
    /**
     * Boxed, so it stays null until set; age below is a primitive int, so an unset age reads as 0.
     */
    private Long patientId;
    private String patientName;
    private String sex;
    private int age;

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSelectCity(boolean selectCity) {
        this.selectCity = selectCity;
    }
}
