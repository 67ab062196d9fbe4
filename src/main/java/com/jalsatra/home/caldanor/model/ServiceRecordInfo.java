/*
 * Holds one service record made of scalar fields, a nested ServiceBean with the service detail,
 * and an OrderInfo from the common request model. Several fields are typed Object, so any value
 * can be stored and a reader must check or cast it before use. Accessors read and replace single
 * fields without checks. source and userType each have an int setter and an Integer setter that
 * write the same boxed field, while their getters return int.
 */
package com.jalsatra.home.caldanor.model;

import com.jalsatra.common.request.common.model.OrderInfo;

public class ServiceRecordInfo {

    /**
     * id, uid, memberId and activationCodeId are boxed Longs that stay null until set.
     */
    private Long id;
    private Long uid;
    private String rightCode;
    /**
     * service holds a ServiceBean reference, and the getter returns that same instance, so edits
     * to it change this record's service detail.
     */
    private ServiceBean service;
    private String status;
    private String serviceStartTm;
    /**
     * serviceFinishTm, channel, toUid, updateDt, createDt, doctorUid and deleteDt are declared
     * Object, while serviceStartTm is a String. Whatever object is passed to a setter comes back
     * unchanged, with no conversion to a time or id type.
     */
    private Object serviceFinishTm;
    private Object channel;
    /**
     * source and userType are boxed Integers and start as null.
     */
    private Integer source;
    private Integer userType;
    private Long memberId;
    private Object toUid;
    private Object updateDt;
    private Object createDt;
    private Long activationCodeId;
    private Object doctorUid;
    private OrderInfo userOrder;
    private Object deleteDt;

    public Long getActivationCodeId() {
        return activationCodeId;
    }

    public Object getChannel() {
        return channel;
    }

    public Object getCreateDt() {
        return createDt;
    }

    public Object getDeleteDt() {
        return deleteDt;
    }

    public Object getDoctorUid() {
        return doctorUid;
    }

    public Long getId() {
        return id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getRightCode() {
        return rightCode;
    }

    public ServiceBean getService() {
        return service;
    }

    public Object getServiceFinishTm() {
        return serviceFinishTm;
    }

    public String getServiceStartTm() {
        return serviceStartTm;
    }

    /**
     * Unboxes source to int, so it throws NullPointerException while source is still null. Set it
     * first through either setSource overload.
     */
    public int getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public Object getToUid() {
        return toUid;
    }

    public Long getUid() {
        return uid;
    }

    public Object getUpdateDt() {
        return updateDt;
    }

    public OrderInfo getUserOrder() {
        return userOrder;
    }

    /**
     * Unboxes userType to int, so it throws NullPointerException if userType was never set or was
     * set to null.
     */
    public int getUserType() {
        return userType;
    }

    public void setActivationCodeId(Long activationCodeId) {
        this.activationCodeId = activationCodeId;
    }

    public void setChannel(Object channel) {
        this.channel = channel;
    }

    public void setCreateDt(Object createDt) {
        this.createDt = createDt;
    }

    public void setDeleteDt(Object deleteDt) {
        this.deleteDt = deleteDt;
    }

    public void setDoctorUid(Object doctorUid) {
        this.doctorUid = doctorUid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public void setServiceFinishTm(Object serviceFinishTm) {
        this.serviceFinishTm = serviceFinishTm;
    }

    public void setServiceStartTm(String serviceStartTm) {
        this.serviceStartTm = serviceStartTm;
    }

    /**
     * This overload is chosen for an Integer argument and stores null as given. A call with an int
     * literal such as setSource(2) binds to setSource(int) instead, which autoboxes 2 into the
     * same field.
     */
    public void setSource(Integer source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToUid(Object toUid) {
        this.toUid = toUid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUpdateDt(Object updateDt) {
        this.updateDt = updateDt;
    }

    public void setUserOrder(OrderInfo userOrder) {
        this.userOrder = userOrder;
    }

    /**
     * setUserType(int) and setUserType(Integer) both write userType. Java picks this one for a
     * primitive argument and the Integer one for a boxed or null argument, and any non-null value
     * ends up stored the same way.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }


    public void setSource(int source) {
        this.source = source;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * Nested static class holding the detail of one service: call and wait times as ints, text
     * timestamps, doctor and patient names and phones, two service keys, a status, isServed and
     * ids. Because it is static, it needs no enclosing ServiceRecordInfo and can be built on its
     * own.
     */
    public static class ServiceBean {

        /**
         * callTm, chatWaitTm, isServed and status are ints that default to 0 when unset, so a zero
         * reading may mean no value was given.
         */
        private int callTm;
        private String cancelReason;
        /**
         * Time and date values here are plain strings. None are parsed, so whether chatStartTm
         * comes before chatFinishTm is never checked.
         */
        private String chatFinishTm;
        private String chatStartTm;
        private int chatWaitTm;
        private String conditionDesc;
        private String createDt;
        private String createTm;
        private String deleteDt;
        private String doctorAdvice;
        private String doctorName;
        private String doctorPhone;
        private String doctorServiceKey;
        /**
         * doctorUid, id, serviceId and uid are boxed Longs that read as null until a value is
         * stored in them.
         */
        private Long doctorUid;
        private Long id;
        private int isServed;
        private String patientName;
        private String patientPhone;
        private String processTm;
        private Long serviceId;
        private int status;
        private String sumaryDeptName;
        private Long uid;
        private String updateDt;
        private String userServiceKey;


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

        public Long getDoctorUid() {
            return doctorUid;
        }

        public Long getId() {
            return id;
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

        public Long getServiceId() {
            return serviceId;
        }

        public int getStatus() {
            return status;
        }

        public String getSumaryDeptName() {
            return sumaryDeptName;
        }

        public Long getUid() {
            return uid;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public String getUserServiceKey() {
            return userServiceKey;
        }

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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSumaryDeptName(String sumaryDeptName) {
            this.sumaryDeptName = sumaryDeptName;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }

        public void setUserServiceKey(String userServiceKey) {
            this.userServiceKey = userServiceKey;
        }
    }
}
