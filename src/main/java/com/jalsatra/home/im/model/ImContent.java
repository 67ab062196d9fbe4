/*
 * Holds the structured body of a chat message in one flat bean, where msgType says which other
 * fields matter. For example, message is used for text, img for an image, title, digest, img and
 * id for an article, and presId for a prescription. Every field has a setter, so a sender fills
 * only what its type needs, and fields that are never set stay null or zero.
 */
package com.jalsatra.home.im.model;

import java.io.Serializable;

/**
 * 聊天消息内容（消息的 msgContent 为它的 JSON）
 */
public class ImContent implements Serializable {

    // 文本消息 / 提醒内容
    private String message;
    // 0 文本, 1 图片, 2 服务总结, 4 二诊开药, 5 文章, 6 处方, 7 提醒, 8 视频
    private int msgType;
    private String roomId;
    // 权益 code
    private String code;
    /**
     * This is a primitive long, so a missing serviceId reads as 0 and cannot be told apart from an
     * unset one; age below behaves the same way.
     */
    private long serviceId;
    // 图片路径 / 文章图标
    private String img;
    // 文章 id
    private Long id;
    // 处方 id
    private Long presId;
    // 患者姓名
    private String name;
    // 1 男, 2 女
    private String sex;
    private int age;
    /**
     * Patient intake text; like every reference field here, it stays null unless set.
     */
    private String idCard;
    private String diseaseDescription;
    private String medicalDataTxt;
    // 病历图片 (MedicalData 的 JSON)
    private String medicalDataPic;
    private String patientDemand;
    private String juniorDoctorAdvice;
    // 1 有补充材料
    private Integer extraMaterial;
    // 文章标题
    private String title;
    // 文章摘要
    private String digest;
    // 病情描述
    private String description;
    // 医生建议
    private String summary;
    // 渠道
    private Integer channel;
    // 接收人 uid
    private Long receiverUid;
    // 权益 code
    private Integer rightCode;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * An unset msgType is 0, which the field comment maps to text, so a body built without
     * setMsgType reads as a text message.
     */
    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Boxed, so it is null on bodies that are not articles unless it is set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPresId() {
        return presId;
    }

    public void setPresId(Long presId) {
        this.presId = presId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sex is kept as the strings "1" and "2", so compare it with equals rather than as a number.
     */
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

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getDiseaseDescription() {
        return diseaseDescription;
    }

    public void setDiseaseDescription(String diseaseDescription) {
        this.diseaseDescription = diseaseDescription;
    }

    public String getMedicalDataTxt() {
        return medicalDataTxt;
    }

    public void setMedicalDataTxt(String medicalDataTxt) {
        this.medicalDataTxt = medicalDataTxt;
    }

    /**
     * This is a JSON string nested inside the message body, so reading the images takes a second
     * parse into MedicalData.
     */
    public String getMedicalDataPic() {
        return medicalDataPic;
    }

    public void setMedicalDataPic(String medicalDataPic) {
        this.medicalDataPic = medicalDataPic;
    }

    public String getPatientDemand() {
        return patientDemand;
    }

    public void setPatientDemand(String patientDemand) {
        this.patientDemand = patientDemand;
    }

    public String getJuniorDoctorAdvice() {
        return juniorDoctorAdvice;
    }

    public void setJuniorDoctorAdvice(String juniorDoctorAdvice) {
        this.juniorDoctorAdvice = juniorDoctorAdvice;
    }

    /**
     * Null when not sent; only 1 has a stated meaning, so compare with equals against 1 instead of
     * unboxing.
     */
    public Integer getExtraMaterial() {
        return extraMaterial;
    }

    public void setExtraMaterial(Integer extraMaterial) {
        this.extraMaterial = extraMaterial;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Long getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(Long receiverUid) {
        this.receiverUid = receiverUid;
    }

    /**
     * rightCode (Integer) and code (String) are both described as the rights code but are separate
     * fields, so setting one leaves the other unchanged.
     */
    public Integer getRightCode() {
        return rightCode;
    }

    public void setRightCode(Integer rightCode) {
        this.rightCode = rightCode;
    }

    // 二诊：问诊单 id 与患者摘要（姓名 | 性别 | 年龄）
    private String advisory;
    private String patient_info;

    public String getAdvisory() {
        return advisory;
    }

    public void setAdvisory(String advisory) {
        this.advisory = advisory;
    }

    /**
     * The accessor names keep the field's underscore spelling.
     */
    public String getPatient_info() {
        return patient_info;
    }

    public void setPatient_info(String patient_info) {
        this.patient_info = patient_info;
    }
}
