/*
 * Models one service record that can carry an image-text service, a video service, both or
 * neither, as nested beans alongside ids, a rightCode and type and source codes. Every field uses
 * a wrapper type, so any of them may be null, yet many getters return primitive int and unbox on
 * the way out. Such a getter throws NullPointerException while its field is null, so a value must
 * be set before it is read that way. ImageTextServiceBean holds the same fields as
 * PostImageTextInfo plus flag, but in boxed form.
 */
package com.jalsatra.home.caldanor.model.requestbody;

public class PostServiceRecord {

    /**
     * Boxed ids start as null rather than 0, so an unset id stays distinguishable from a zero id.
     */
    private Long activationCodeId;
    private Long id;
    /**
     * The two nested beans are independent references, and the setters store the object passed in,
     * so later changes made to that bean through another reference show up through this record.
     */
    private ImageTextServiceBean imageTextService;
    private Long memberId;
    private Long patientId;
    private String rightCode;
    /**
     * serviceType and source are Integer fields but are reached only through int getters and
     * setters, so a setter can never write null, while a record built without them makes those
     * getters throw.
     */
    private Integer serviceType;
    private Integer source;
    private Long uid;
    private VideoServiceBean videoService;

    public Long getActivationCodeId() {
        return activationCodeId;
    }

    public Long getId() {
        return id;
    }

    public ImageTextServiceBean getImageTextService() {
        return imageTextService;
    }

    public Long getMemberId() {
        return memberId;
    }

    public Long getPatientId() {
        return patientId;
    }

    public String getRightCode() {
        return rightCode;
    }

    /**
     * Unboxes serviceType; while the field is still null, as on a new object, this throws
     * NullPointerException instead of returning 0.
     */
    public int getServiceType() {
        return serviceType;
    }

    /**
     * Unboxes source in the same way, so it throws while source is unset.
     */
    public int getSource() {
        return source;
    }

    public Long getUid() {
        return uid;
    }

    public VideoServiceBean getVideoService() {
        return videoService;
    }

    public void setActivationCodeId(Long activationCodeId) {
        this.activationCodeId = activationCodeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageTextService(ImageTextServiceBean imageTextService) {
        this.imageTextService = imageTextService;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    /**
     * Takes an int, so through this setter serviceType can only be given a number, never put back
     * to null; the value is autoboxed when stored.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setVideoService(VideoServiceBean videoService) {
        this.videoService = videoService;
    }

    /**
     * Static, so it can be built on its own without an enclosing PostServiceRecord; a record
     * refers to it only once setImageTextService is called.
     */
    public static class ImageTextServiceBean {

        private String closeTm;
        private String createDt;
        private String createTm;
        private Integer cusMsgNum;
        private String deleteDt;
        private Integer docMsgNum;
        private String doctorName;
        private Long doctorUid;
        private String firstDocTm;
        /**
         * flag is the one field here that PostImageTextInfo lacks; any Integer, including null, is
         * accepted.
         */
        private Integer flag;
        private Long id;
        private Integer maxWaitTm;
        private String patientName;
        private Long serviceId;
        private Integer status;
        private Long uid;
        private String updateDt;
        private Integer waitTm;

        public String getCloseTm() {
            return closeTm;
        }

        public String getCreateDt() {
            return createDt;
        }

        public String getCreateTm() {
            return createTm;
        }

        /**
         * Like the other int getters in this bean (docMsgNum, flag, maxWaitTm, status, waitTm),
         * this unboxes and throws NullPointerException when the field is null, whereas the Long
         * and String getters simply return null.
         */
        public int getCusMsgNum() {
            return cusMsgNum;
        }

        public String getDeleteDt() {
            return deleteDt;
        }

        public int getDocMsgNum() {
            return docMsgNum;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public Long getDoctorUid() {
            return doctorUid;
        }

        public String getFirstDocTm() {
            return firstDocTm;
        }

        public int getFlag() {
            return flag;
        }

        public Long getId() {
            return id;
        }

        public int getMaxWaitTm() {
            return maxWaitTm;
        }

        public String getPatientName() {
            return patientName;
        }

        public Long getServiceId() {
            return serviceId;
        }

        public int getStatus() {
            return status;
        }

        public Long getUid() {
            return uid;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public int getWaitTm() {
            return waitTm;
        }

        public void setCloseTm(String closeTm) {
            this.closeTm = closeTm;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public void setCreateTm(String createTm) {
            this.createTm = createTm;
        }

        /**
         * Each Integer field here has both an int and an Integer setter writing the same field: an
         * int argument selects this overload, while setCusMsgNum(null) or an Integer variable
         * selects the Integer overload further down, which alone can clear the field.
         */
        public void setCusMsgNum(int cusMsgNum) {
            this.cusMsgNum = cusMsgNum;
        }

        public void setDeleteDt(String deleteDt) {
            this.deleteDt = deleteDt;
        }

        public void setDocMsgNum(int docMsgNum) {
            this.docMsgNum = docMsgNum;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDoctorUid(Long doctorUid) {
            this.doctorUid = doctorUid;
        }

        public void setFirstDocTm(String firstDocTm) {
            this.firstDocTm = firstDocTm;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setMaxWaitTm(int maxWaitTm) {
            this.maxWaitTm = maxWaitTm;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setServiceId(Long serviceId) {
            this.serviceId = serviceId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }

        /**
         * For waitTm the Integer overload comes first and the int one follows; resolution works as
         * for cusMsgNum, with null reaching only this version.
         */
        public void setWaitTm(Integer waitTm) {
            this.waitTm = waitTm;
        }

        /**
         * The Integer overloads for cusMsgNum, docMsgNum, flag, maxWaitTm and status start here;
         * passing null through any of them clears the field and makes its int getter throw again.
         */
        public void setCusMsgNum(Integer cusMsgNum) {
            this.cusMsgNum = cusMsgNum;
        }

        public void setDocMsgNum(Integer docMsgNum) {
            this.docMsgNum = docMsgNum;
        }

        public void setFlag(Integer flag) {
            this.flag = flag;
        }

        public void setMaxWaitTm(Integer maxWaitTm) {
            this.maxWaitTm = maxWaitTm;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setWaitTm(int waitTm) {
            this.waitTm = waitTm;
        }
    }

    /**
     * Static nested holder for a video service's details: call and wait figures, chat start and
     * finish times, names and phones, service keys, advice and a cancel reason, all as strings or
     * boxed numbers. Its four int getters, for callTm, chatWaitTm, isServed and status, unbox and
     * throw on null like those in ImageTextServiceBean.
     */
    public static class VideoServiceBean {

        private Integer callTm;
        private String cancelReason;
        private String chatFinishTm;
        private String chatStartTm;
        private Integer chatWaitTm;
        private String conditionDesc;
        /**
         * createDt, createTime and createTm are three separate strings; nothing here derives one
         * from another or keeps them in step.
         */
        private String createDt;
        private String createTime;
        private String createTm;
        private String deleteDt;
        private String doctorAdvice;
        private String doctorName;
        /**
         * doctorPhone and patientPhone are plain strings with no format check.
         */
        private String doctorPhone;
        private String doctorServiceKey;
        private Long doctorUid;
        private Long id;
        /**
         * isServed is an Integer code rather than a boolean, so any int value is stored as given.
         */
        private Integer isServed;
        private String patientName;
        private String patientPhone;
        private String processTm;
        private Long serviceId;
        private Integer status;
        private String sumaryDeptName;
        private Long uid;
        private String updateDt;
        private String userServiceKey;

        /**
         * Unboxes callTm; on a fresh bean this throws NullPointerException until a non-null callTm
         * has been set.
         */
        public int getCallTm() {
            return callTm;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getChatFinishTm() {
            return chatFinishTm;
        }

        public String getChatStartTm() {
            return chatStartTm;
        }

        public int getChatWaitTm() {
            return chatWaitTm;
        }

        public String getConditionDesc() {
            return conditionDesc;
        }

        public String getCreateDt() {
            return createDt;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTm() {
            return createTm;
        }

        public String getDeleteDt() {
            return deleteDt;
        }

        public String getDoctorAdvice() {
            return doctorAdvice;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getDoctorPhone() {
            return doctorPhone;
        }

        public String getDoctorServiceKey() {
            return doctorServiceKey;
        }

        public int getIsServed() {
            return isServed;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientPhone() {
            return patientPhone;
        }

        public String getProcessTm() {
            return processTm;
        }

        public int getStatus() {
            return status;
        }

        public String getSumaryDeptName() {
            return sumaryDeptName;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public String getUserServiceKey() {
            return userServiceKey;
        }

        /**
         * The int setter autoboxes on store; the Integer overload further down also takes null for
         * the same field.
         */
        public void setCallTm(int callTm) {
            this.callTm = callTm;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public void setChatFinishTm(String chatFinishTm) {
            this.chatFinishTm = chatFinishTm;
        }

        public void setChatStartTm(String chatStartTm) {
            this.chatStartTm = chatStartTm;
        }

        public void setChatWaitTm(int chatWaitTm) {
            this.chatWaitTm = chatWaitTm;
        }

        public void setConditionDesc(String conditionDesc) {
            this.conditionDesc = conditionDesc;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTm(String createTm) {
            this.createTm = createTm;
        }

        public void setDeleteDt(String deleteDt) {
            this.deleteDt = deleteDt;
        }

        public void setDoctorAdvice(String doctorAdvice) {
            this.doctorAdvice = doctorAdvice;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setDoctorPhone(String doctorPhone) {
            this.doctorPhone = doctorPhone;
        }

        public void setDoctorServiceKey(String doctorServiceKey) {
            this.doctorServiceKey = doctorServiceKey;
        }

        public void setDoctorUid(Long doctorUid) {
            this.doctorUid = doctorUid;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsServed(int isServed) {
            this.isServed = isServed;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientPhone(String patientPhone) {
            this.patientPhone = patientPhone;
        }

        public void setProcessTm(String processTm) {
            this.processTm = processTm;
        }

        public void setServiceId(Long serviceId) {
            this.serviceId = serviceId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSumaryDeptName(String sumaryDeptName) {
            this.sumaryDeptName = sumaryDeptName;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }

        public void setUserServiceKey(String userServiceKey) {
            this.userServiceKey = userServiceKey;
        }

        /**
         * Integer overloads for callTm, chatWaitTm, isServed and status; a null argument can only
         * resolve here, and it leaves the matching int getter throwing.
         */
        public void setCallTm(Integer callTm) {
            this.callTm = callTm;
        }

        public void setChatWaitTm(Integer chatWaitTm) {
            this.chatWaitTm = chatWaitTm;
        }

        public void setIsServed(Integer isServed) {
            this.isServed = isServed;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
