/*
 * Holds one order as a tree of plain mutable data holders. The top-level order keeps amounts,
 * codes, status numbers and times, and links to an advisory record with its patient, a doctor
 * profile, a services record with its own advisory and service parts, a video registration, and a
 * list of order items. None of the classes check, default or convert values: each setter only
 * assigns its field and each getter only returns it, so a field stays null until something assigns
 * it. The nested types are static, so each can be created and filled without an OrderInfo
 * instance. Several shapes repeat under the same field names but with different field types, so
 * values cannot be moved between them without per-field conversion.
 */
package com.jalsatra.common.request.common.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Does not implement Serializable, so writing a whole OrderInfo with ObjectOutputStream throws
 * NotSerializableException. The static nested DocterBean and ServicesBean implement it themselves,
 * and because static nested classes hold no reference to an outer instance, they can be serialized
 * on their own.
 */
public class OrderInfo {

    /**
     * Typed as OrderInfo.AdvisoryBean, which has a typed PatientBean. This is not the
     * ServicesBean.AdvisoryBean that ServicesBean.advisory uses; the two share a simple name but
     * are unrelated types, so one cannot be assigned to the other.
     */
    private AdvisoryBean advisory;
    /**
     * Boxed so that "not given" (null) stays distinct from 0. Unboxing a null value, as in int d =
     * getAutoConfirmDay(), throws NullPointerException.
     */
    private Integer autoConfirmDay;
    private Integer confirmStatus;
    /**
     * Held as a java.util.Date, while deleteDt, updateDt and paymentTime on this class are plain
     * Strings kept exactly as given, with no parsing or format check.
     */
    private Date createDt;
    /**
     * Only stores what a caller sets; nothing in this class reads the system clock to fill it.
     */
    private Date currentTime;
    /**
     * Kept as unparsed text. Any comparison with createDt needs the text parsed into a Date first,
     * because the two fields have different types.
     */
    private String deleteDt;
    private DocterBean docter;
    private String feeType;
    /**
     * An Integer, while payAmount and totalAmount are Long. Mixing them widens to long, so 1500L +
     * 200 gives 1700L. If either boxed value is null, the unboxing step in that sum throws
     * NullPointerException.
     */
    private Integer freightAmount;
    /**
     * A boxed Long, so compare ids with equals. == compares object references: two Long values of
     * 127 come from the Long cache and match, but two of 128 are usually separate objects and do
     * not.
     */
    private Long id;
    private String note;
    /**
     * Any Integer is accepted, including null and negatives; this class does not limit it to a set
     * of allowed codes.
     */
    private Integer orderType;
    private String outTradeNo;
    /**
     * Stored independently of totalAmount and freightAmount. Setting one never recalculates the
     * others, so any expected relation between them has to be kept by the code that fills the
     * order.
     */
    private Long payAmount;
    private Integer payType;
    /**
     * Plain text, unlike the Date-typed createDt. A caller that needs it as a time must parse it
     * and handle text that does not parse.
     */
    private String paymentTime;
    private String phone;
    private String rightCode;
    /**
     * A separate value from services.getId() and from advisory.getServiceId(). Nothing here keeps
     * these ids in step when one of them is set.
     */
    private Long serviceId;
    private Integer serviceType;
    private ServicesBean services;
    private Integer source;
    private Integer sourceType;
    /**
     * An Integer here, while ServicesBean.status is a String and ServiceBean.status is an Integer.
     * Code that reads several of these status fields cannot compare them directly.
     */
    private Integer status;
    private Long totalAmount;
    private Long uid;
    private String updateDt;
    private String userName;
    private VideoRegistrationBean videoRegistration;
    /**
     * Null until setOrderItemList is called; an empty list and a null list are different states
     * that callers must tell apart before iterating.
     */
    private List<OrderItemListBean> orderItemList;

    /**
     * Returns the held AdvisoryBean itself, not a copy. Changes made through the returned object
     * appear in this order.
     */
    public AdvisoryBean getAdvisory() {
        return advisory;
    }

    /**
     * Returns the boxed value as stored. Callers that assign it to an int must check for null
     * first.
     */
    public Integer getAutoConfirmDay() {
        return autoConfirmDay;
    }

    public Integer getConfirmStatus() {
        return confirmStatus;
    }

    /**
     * Returns the same mutable Date instance the order holds. Calling setTime on the result
     * changes this order's creation time.
     */
    public Date getCreateDt() {
        return createDt;
    }

    /**
     * Returns the stored Date instance unchanged. Its value is whatever was last set, not the time
     * of this call.
     */
    public Date getCurrentTime() {
        return currentTime;
    }

    public String getDeleteDt() {
        return deleteDt;
    }

    public DocterBean getDocter() {
        return docter;
    }

    public String getFeeType() {
        return feeType;
    }

    public Integer getFreightAmount() {
        return freightAmount;
    }

    public Long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the held list, or null if none was set. Adding or removing items through the result
     * changes this order's items.
     */
    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * Returns the stored Long. A null result means no value was set, which differs from an amount
     * of 0L.
     */
    public Long getPayAmount() {
        return payAmount;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getRightCode() {
        return rightCode;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public ServicesBean getServices() {
        return services;
    }

    public Integer getSource() {
        return source;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns the stored value. It is not summed from orderItemList; a total computed from the
     * items may differ from what this returns.
     */
    public Long getTotalAmount() {
        return totalAmount;
    }

    /**
     * Returns the boxed id. Use equals or compare unboxed longs; == on Long objects above 127 may
     * be false for equal numbers.
     */
    public Long getUid() {
        return uid;
    }

    public String getUpdateDt() {
        return updateDt;
    }

    public String getUserName() {
        return userName;
    }

    public VideoRegistrationBean getVideoRegistration() {
        return videoRegistration;
    }

    /**
     * Stores the given reference; null is accepted and clears the link.
     */
    public void setAdvisory(AdvisoryBean advisory) {
        this.advisory = advisory;
    }

    public void setAutoConfirmDay(Integer autoConfirmDay) {
        this.autoConfirmDay = autoConfirmDay;
    }

    public void setConfirmStatus(Integer confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    /**
     * Keeps the caller's Date object itself. If the caller later mutates that Date, the change
     * shows through getCreateDt.
     */
    public void setCreateDt(Date createDt) {
        this.createDt = createDt;
    }

    public void setCurrentTime(Date currentTime) {
        this.currentTime = currentTime;
    }

    public void setDeleteDt(String deleteDt) {
        this.deleteDt = deleteDt;
    }

    public void setDocter(DocterBean docter) {
        this.docter = docter;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setFreightAmount(Integer freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Keeps the given list object, not a copy. Items are not checked against this order: an item's
     * orderId may differ from id.
     */
    public void setOrderItemList(List<OrderItemListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Accepts any Long, including null and negatives. There is no check against totalAmount or
     * freightAmount.
     */
    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    /**
     * Changes only this field; services and advisory keep their own service ids.
     */
    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setServices(ServicesBean services) {
        this.services = services;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Overwrites the stored total without looking at orderItemList or payAmount.
     */
    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoRegistration(VideoRegistrationBean videoRegistration) {
        this.videoRegistration = videoRegistration;
    }

    /**
     * Advisory record attached directly to the order, with a fully typed PatientBean. Its field
     * names match ServicesBean.AdvisoryBean and VideoRegistrationBean.AdvisoryBeanX, but the types
     * differ, so copying between them needs field-by-field conversion.
     */
    public static class AdvisoryBean {

        private String analogDiagnosis;
        private String createDt;
        private String deleteDt;
        private String description;
        /**
         * A Long here, in the same position where VideoRegistrationBean keeps a separate doctorId.
         */
        private Long doctor;
        private Long id;
        private String medicalHistory;
        /**
         * The nested patient object and patientId are stored independently. Setting one does not
         * update or check the other, so patient.getId() may differ from patientId.
         */
        private PatientBean patient;
        /**
         * A Long, while AdvisoryBeanX declares the same-named field as an Integer.
         */
        private Long patientId;
        private String presentHistory;
        private String rightsCode;
        /**
         * A String here; ServicesBean.AdvisoryBean declares roomId as Object.
         */
        private String roomId;
        private Long serviceId;
        /**
         * Accepts any Integer or null; no allowed range is enforced.
         */
        private Integer state;
        private String summary;
        private Long uid;
        private String updateDt;

        public String getAnalogDiagnosis() {
            return analogDiagnosis;
        }

        public String getCreateDt() {
            return createDt;
        }

        public String getDeleteDt() {
            return deleteDt;
        }

        public String getDescription() {
            return description;
        }

        public Long getDoctor() {
            return doctor;
        }

        public Long getId() {
            return id;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }

        /**
         * Returns the held PatientBean itself, or null. Edits through it change this advisory's
         * patient.
         */
        public PatientBean getPatient() {
            return patient;
        }

        public Long getPatientId() {
            return patientId;
        }

        public String getPresentHistory() {
            return presentHistory;
        }

        public String getRightsCode() {
            return rightsCode;
        }

        public String getRoomId() {
            return roomId;
        }

        public Long getServiceId() {
            return serviceId;
        }

        public Integer getState() {
            return state;
        }

        public String getSummary() {
            return summary;
        }

        public Long getUid() {
            return uid;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public void setAnalogDiagnosis(String analogDiagnosis) {
            this.analogDiagnosis = analogDiagnosis;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public void setDeleteDt(String deleteDt) {
            this.deleteDt = deleteDt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDoctor(Long doctor) {
            this.doctor = doctor;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setMedicalHistory(String medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        /**
         * Stores the reference only; patientId is left as it was.
         */
        public void setPatient(PatientBean patient) {
            this.patient = patient;
        }

        /**
         * Updates only the id; the nested patient object is not looked up or replaced.
         */
        public void setPatientId(Long patientId) {
            this.patientId = patientId;
        }

        public void setPresentHistory(String presentHistory) {
            this.presentHistory = presentHistory;
        }

        public void setRightsCode(String rightsCode) {
            this.rightsCode = rightsCode;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setServiceId(Long serviceId) {
            this.serviceId = serviceId;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }

        /**
         * Patient details reached through the order's advisory.
         * VideoRegistrationBean.AdvisoryBeanX reuses this same class for its patient field, so
         * changes here affect both shapes.
         */
        public static class PatientBean {

            private String address;
            /**
             * Kept as unparsed text; there is no date validation.
             */
            private String birthday;
            private Long chronicPatientId;
            private String code;
            private String createDt;
            private String deleteDt;
            private Long familyId;
            /**
             * Boxed Double, so null means not given and differs from 0.0. Equals on boxed Doubles
             * compares the exact bit values, so 0.0 and -0.0 are not equal.
             */
            private Double height;
            private Long id;
            private String idCard;
            /**
             * Despite its name, a Long rather than a Boolean. The getter getIsOpenChronic gives
             * JavaBeans introspection the property name isOpenChronic.
             */
            private Long isOpenChronic;
            private String name;
            private String phone;
            /**
             * Any Integer or null is accepted; the class does not define the meaning of particular
             * values.
             */
            private Integer relation;
            /**
             * An Integer with no range check, the same as sex on DocterBean and UserBean.
             */
            private Integer sex;
            private Long uid;
            private String updateDt;
            private Double weight;

            public String getAddress() {
                return address;
            }

            public String getBirthday() {
                return birthday;
            }

            public Long getChronicPatientId() {
                return chronicPatientId;
            }

            public String getCode() {
                return code;
            }

            public String getCreateDt() {
                return createDt;
            }

            public String getDeleteDt() {
                return deleteDt;
            }

            public Long getFamilyId() {
                return familyId;
            }

            public Double getHeight() {
                return height;
            }

            public Long getId() {
                return id;
            }

            public String getIdCard() {
                return idCard;
            }

            /**
             * Returns the stored Long as is; callers testing it as a flag must choose which
             * numbers count as set and handle null.
             */
            public Long getIsOpenChronic() {
                return isOpenChronic;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public Integer getRelation() {
                return relation;
            }

            public Integer getSex() {
                return sex;
            }

            public Long getUid() {
                return uid;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public Double getWeight() {
                return weight;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setChronicPatientId(Long chronicPatientId) {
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

            public void setFamilyId(Long familyId) {
                this.familyId = familyId;
            }

            public void setHeight(Double height) {
                this.height = height;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            /**
             * Stores any Long, including null.
             */
            public void setIsOpenChronic(Long isOpenChronic) {
                this.isOpenChronic = isOpenChronic;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRelation(Integer relation) {
                this.relation = relation;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public void setUid(Long uid) {
                this.uid = uid;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }

            public void setWeight(Double weight) {
                this.weight = weight;
            }
        }
    }

    /**
     * Doctor profile linked from the order. It implements Serializable, so every non-transient
     * field must hold a serializable value at write time. Many fields are typed Object; putting a
     * non-serializable object into one makes ObjectOutputStream throw NotSerializableException. No
     * serialVersionUID is declared, so the runtime computes one from the class shape, and adding
     * or removing a field changes it and stops older serialized data from being read.
     */
    public static class DocterBean implements Serializable{

        private String activationCode;
        private String activationDt;
        /**
         * Typed Object, so any value fits. Readers must test with instanceof before casting, or a
         * mismatched value throws ClassCastException.
         */
        private Object appOpenid;
        private String avatar;
        private String bindDt;
        private String birthday;
        /**
         * Object-typed like many fields of this class; UserBean declares the same-named field as
         * String.
         */
        private Object bp;
        private Object brief;
        /**
         * An Integer here and in UserBean, one of the few fields the two classes type alike.
         */
        private Integer caAuth;
        private Object channel;
        private String city;
        private Object courtesyGrade;
        /**
         * Object, while modifiedTime just below is a String. The two time fields cannot be
         * compared without first converting this one.
         */
        private Object createTime;
        private String dept;
        private String deptCode;
        private String expiredDt;
        private Object fbg;
        private Integer flag;
        private Object healthManagerLevel;
        /**
         * Boxed Double; null means absent and differs from 0.0.
         */
        private Double height;
        private String hospital;
        /**
         * Object here but Long in UserBean, so moving a value from this class to that one needs a
         * cast or conversion.
         */
        private Object hospitalId;
        private Object idCard;
        private Integer inaugurationState;
        private String lastLoginTime;
        private Object mail;
        private Object memberId;
        private String modifiedTime;
        private Object monthPatient;
        private String name;
        /**
         * offlineServiceState, serviceState and videoServiceState are three independent Integers;
         * setting one leaves the others unchanged.
         */
        private Integer offlineServiceState;
        private Object openid;
        private Object outUserId;
        private Object pbg2h;
        private String phone;
        private String professionalCertificate;
        private String province;
        private Object reason;
        private String remark;
        /**
         * Any Integer or null; no set of roles is enforced here.
         */
        private Integer role;
        private Object sbp;
        private String serviceRange;
        private Integer serviceState;
        private Integer sex;
        private Object sign;
        private String skilledIn;
        private Integer source;
        private Integer state;
        private Object sub;
        private Object sumPatient;
        private String title;
        private String titleCertificate;
        private Object titleCode;
        /**
         * A Long, typed the same way as UserBean.uid.
         */
        private Long uid;
        private Object unionid;
        /**
         * Object, although the nested UserExtendBean exists. UserBean types its field with that
         * class, so a value taken from here must be cast before it can be stored there.
         */
        private Object userExtend;
        private Integer videoServiceState;
        private Double weight;

        public String getActivationCode() {
            return activationCode;
        }

        public String getActivationDt() {
            return activationDt;
        }

        /**
         * Returns the raw Object. Check its runtime type before casting.
         */
        public Object getAppOpenid() {
            return appOpenid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBindDt() {
            return bindDt;
        }

        public String getBirthday() {
            return birthday;
        }

        public Object getBp() {
            return bp;
        }

        public Object getBrief() {
            return brief;
        }

        public Integer getCaAuth() {
            return caAuth;
        }

        public Object getChannel() {
            return channel;
        }

        public String getCity() {
            return city;
        }

        public Object getCourtesyGrade() {
            return courtesyGrade;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getDept() {
            return dept;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public String getExpiredDt() {
            return expiredDt;
        }

        public Object getFbg() {
            return fbg;
        }

        public Integer getFlag() {
            return flag;
        }

        public Object getHealthManagerLevel() {
            return healthManagerLevel;
        }

        public Double getHeight() {
            return height;
        }

        public String getHospital() {
            return hospital;
        }

        public Object getHospitalId() {
            return hospitalId;
        }

        /**
         * Returns an Object; UserBean returns the same-named field as a String.
         */
        public Object getIdCard() {
            return idCard;
        }

        public Integer getInaugurationState() {
            return inaugurationState;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public Object getMail() {
            return mail;
        }

        public Object getMemberId() {
            return memberId;
        }

        public String getModifiedTime() {
            return modifiedTime;
        }

        public Object getMonthPatient() {
            return monthPatient;
        }

        public String getName() {
            return name;
        }

        public Integer getOfflineServiceState() {
            return offlineServiceState;
        }

        public Object getOpenid() {
            return openid;
        }

        public Object getOutUserId() {
            return outUserId;
        }

        public Object getPbg2h() {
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

        public Object getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getRole() {
            return role;
        }

        public Object getSbp() {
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

        public Object getSign() {
            return sign;
        }

        public String getSkilledIn() {
            return skilledIn;
        }

        public Integer getSource() {
            return source;
        }

        public Integer getState() {
            return state;
        }

        public Object getSub() {
            return sub;
        }

        public Object getSumPatient() {
            return sumPatient;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleCertificate() {
            return titleCertificate;
        }

        public Object getTitleCode() {
            return titleCode;
        }

        public Long getUid() {
            return uid;
        }

        public Object getUnionid() {
            return unionid;
        }

        /**
         * Returns whatever was stored, of any type, or null.
         */
        public Object getUserExtend() {
            return userExtend;
        }

        public Integer getVideoServiceState() {
            return videoServiceState;
        }

        public Double getWeight() {
            return weight;
        }

        public void setActivationCode(String activationCode) {
            this.activationCode = activationCode;
        }

        public void setActivationDt(String activationDt) {
            this.activationDt = activationDt;
        }

        /**
         * Accepts any Object. A non-serializable value makes later Java serialization of this
         * DocterBean fail.
         */
        public void setAppOpenid(Object appOpenid) {
            this.appOpenid = appOpenid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBindDt(String bindDt) {
            this.bindDt = bindDt;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBp(Object bp) {
            this.bp = bp;
        }

        public void setBrief(Object brief) {
            this.brief = brief;
        }

        public void setCaAuth(Integer caAuth) {
            this.caAuth = caAuth;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCourtesyGrade(Object courtesyGrade) {
            this.courtesyGrade = courtesyGrade;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDept(String dept) {
            this.dept = dept;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public void setExpiredDt(String expiredDt) {
            this.expiredDt = expiredDt;
        }

        public void setFbg(Object fbg) {
            this.fbg = fbg;
        }

        public void setFlag(Integer flag) {
            this.flag = flag;
        }

        public void setHealthManagerLevel(Object healthManagerLevel) {
            this.healthManagerLevel = healthManagerLevel;
        }

        public void setHeight(Double height) {
            this.height = height;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setHospitalId(Object hospitalId) {
            this.hospitalId = hospitalId;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public void setInaugurationState(Integer inaugurationState) {
            this.inaugurationState = inaugurationState;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setMail(Object mail) {
            this.mail = mail;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public void setModifiedTime(String modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public void setMonthPatient(Object monthPatient) {
            this.monthPatient = monthPatient;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOfflineServiceState(Integer offlineServiceState) {
            this.offlineServiceState = offlineServiceState;
        }

        public void setOpenid(Object openid) {
            this.openid = openid;
        }

        public void setOutUserId(Object outUserId) {
            this.outUserId = outUserId;
        }

        public void setPbg2h(Object pbg2h) {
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

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRole(Integer role) {
            this.role = role;
        }

        public void setSbp(Object sbp) {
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

        public void setSign(Object sign) {
            this.sign = sign;
        }

        public void setSkilledIn(String skilledIn) {
            this.skilledIn = skilledIn;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setSub(Object sub) {
            this.sub = sub;
        }

        public void setSumPatient(Object sumPatient) {
            this.sumPatient = sumPatient;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleCertificate(String titleCertificate) {
            this.titleCertificate = titleCertificate;
        }

        public void setTitleCode(Object titleCode) {
            this.titleCode = titleCode;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        /**
         * Accepts any Object, including UserExtendBean or null. Only the reference is kept.
         */
        public void setUserExtend(Object userExtend) {
            this.userExtend = userExtend;
        }

        public void setVideoServiceState(Integer videoServiceState) {
            this.videoServiceState = videoServiceState;
        }

        public void setWeight(Double weight) {
            this.weight = weight;
        }

        /**
         * Declares no fields or methods, so an instance carries no state. UserBean.userExtend is
         * typed with this class.
         */
        public static class UserExtendBean {
        }
    }

    /**
     * Services record linked from the order. It implements Serializable, so each non-transient
     * field must hold a serializable value when written: service and advisory use nested classes
     * that are serializable themselves, but the Object-typed fields can hold anything. No
     * serialVersionUID is declared, so any change to the field list changes the computed one.
     */
    public static class ServicesBean implements  Serializable {

        private Object activationCodeId;
        /**
         * Inside ServicesBean the simple name AdvisoryBean resolves to the nested
         * ServicesBean.AdvisoryBean, which shadows OrderInfo.AdvisoryBean. This field therefore
         * cannot take the order's advisory object.
         */
        private AdvisoryBean advisory;
        private String createDt;
        private Long id;
        private Object memberId;
        private String rightCode;
        /**
         * Typed with the nested ServiceBean, which is itself Serializable, so it does not block
         * serialization of this record.
         */
        private ServiceBean service;
        /**
         * Object, while serviceStartTm is a String. Any duration between start and finish needs
         * both values converted first.
         */
        private Object serviceFinishTm;
        private String serviceStartTm;
        /**
         * serviceStatus (Object) and status (String) are separate fields; neither is derived from
         * the other.
         */
        private Object serviceStatus;
        private Integer source;
        /**
         * A String, unlike OrderInfo.status and ServiceBean.status, which are Integers.
         */
        private String status;
        private Long uid;
        /**
         * Any Integer or null is stored as is.
         */
        private Integer userType;

        public Object getActivationCodeId() {
            return activationCodeId;
        }

        /**
         * Returns the nested ServicesBean.AdvisoryBean, not OrderInfo.AdvisoryBean.
         */
        public AdvisoryBean getAdvisory() {
            return advisory;
        }

        public String getCreateDt() {
            return createDt;
        }

        public Long getId() {
            return id;
        }

        public Object getMemberId() {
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

        public Object getServiceStatus() {
            return serviceStatus;
        }

        public Integer getSource() {
            return source;
        }

        public String getStatus() {
            return status;
        }

        public Long getUid() {
            return uid;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setActivationCodeId(Object activationCodeId) {
            this.activationCodeId = activationCodeId;
        }

        /**
         * Takes the nested ServicesBean.AdvisoryBean. Passing the order-level
         * OrderInfo.AdvisoryBean does not compile.
         */
        public void setAdvisory(AdvisoryBean advisory) {
            this.advisory = advisory;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public void setRightCode(String rightCode) {
            this.rightCode = rightCode;
        }

        /**
         * Stores the reference; the ServiceBean's own ids are not compared with this record's id.
         */
        public void setService(ServiceBean service) {
            this.service = service;
        }

        public void setServiceFinishTm(Object serviceFinishTm) {
            this.serviceFinishTm = serviceFinishTm;
        }

        public void setServiceStartTm(String serviceStartTm) {
            this.serviceStartTm = serviceStartTm;
        }

        public void setServiceStatus(Object serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        /**
         * Serializable variant of the advisory shape. Several fields are Object where
         * OrderInfo.AdvisoryBean uses String, and patient is an Object rather than a PatientBean,
         * so a patient value read from here needs a type check before use.
         */
        public static class AdvisoryBean  implements  Serializable{

            private Object analogDiagnosis;
            private String createDt;
            private Object deleteDt;
            private String description;
            private Long doctor;
            private Long id;
            private Object medicalHistory;
            /**
             * Object, so it can hold any value; OrderInfo.AdvisoryBean types its patient field as
             * PatientBean.
             */
            private Object patient;
            private Long patientId;
            private Object presentHistory;
            private String rightsCode;
            private Object roomId;
            private Long serviceId;
            private Integer state;
            private Object summary;
            private Long uid;
            private String updateDt;

        }

        /**
         * Service session details inside ServicesBean. It is Serializable, so its Object-typed
         * fields must hold serializable values when written.
         */
        public static class ServiceBean implements  Serializable {

            private Object closeTm;
            private String createDt;
            private String createTm;
            /**
             * cusMsgNum and docMsgNum are Object-typed. Readers should test for Number before
             * reading a count from them.
             */
            private Object cusMsgNum;
            private Object deleteDt;
            private Object docMsgNum;
            /**
             * The name is stored apart from doctorUid; nothing keeps the two matched.
             */
            private String doctorName;
            private Long doctorUid;
            private Object firstDocTm;
            private Integer flag;
            private Long id;
            /**
             * maxWaitTm and waitTm are both Object; no relation between them is enforced.
             */
            private Object maxWaitTm;
            private String patientName;
            private Long serviceId;
            /**
             * An Integer, unlike the String status of the enclosing ServicesBean.
             */
            private Integer status;
            private Long uid;
            private String updateDt;
            private Object waitTm;

            /**
             * Returns the raw Object or null; check its runtime type before use.
             */
            public Object getCloseTm() {
                return closeTm;
            }

            public String getCreateDt() {
                return createDt;
            }

            public String getCreateTm() {
                return createTm;
            }

            /**
             * The value may be any type. Test with instanceof Number before calling intValue or
             * longValue.
             */
            public Object getCusMsgNum() {
                return cusMsgNum;
            }

            public Object getDeleteDt() {
                return deleteDt;
            }

            public Object getDocMsgNum() {
                return docMsgNum;
            }

            public String getDoctorName() {
                return doctorName;
            }

            /**
             * Returns the stored Long, or null when it was never assigned.
             */
            public Long getDoctorUid() {
                return doctorUid;
            }

            public Object getFirstDocTm() {
                return firstDocTm;
            }

            public Integer getFlag() {
                return flag;
            }

            public Long getId() {
                return id;
            }

            public Object getMaxWaitTm() {
                return maxWaitTm;
            }

            public String getPatientName() {
                return patientName;
            }

            public Long getServiceId() {
                return serviceId;
            }

            public Integer getStatus() {
                return status;
            }

            public Long getUid() {
                return uid;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public Object getWaitTm() {
                return waitTm;
            }

            /**
             * Accepts any Object. A non-serializable value here makes serializing the enclosing
             * ServicesBean fail.
             */
            public void setCloseTm(Object closeTm) {
                this.closeTm = closeTm;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public void setCreateTm(String createTm) {
                this.createTm = createTm;
            }

            public void setCusMsgNum(Object cusMsgNum) {
                this.cusMsgNum = cusMsgNum;
            }

            public void setDeleteDt(Object deleteDt) {
                this.deleteDt = deleteDt;
            }

            public void setDocMsgNum(Object docMsgNum) {
                this.docMsgNum = docMsgNum;
            }

            public void setDoctorName(String doctorName) {
                this.doctorName = doctorName;
            }

            public void setFirstDocTm(Object firstDocTm) {
                this.firstDocTm = firstDocTm;
            }

            public void setFlag(Integer flag) {
                this.flag = flag;
            }

            public void setMaxWaitTm(Object maxWaitTm) {
                this.maxWaitTm = maxWaitTm;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            /**
             * Stores any Integer or null without a range check.
             */
            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }

            public void setWaitTm(Object waitTm) {
                this.waitTm = waitTm;
            }
        }
    }

    /**
     * One line of the order's orderItemList. Each item keeps its own orderId, which is not tied to
     * the owning OrderInfo.id.
     */
    public static class OrderItemListBean {

        private String createDt;
        private String deleteDt;
        /**
         * goodsId and productId are separate Long values; neither is derived from the other.
         */
        private Long goodsId;
        private Long id;
        /**
         * Filled only by setOrderId. Adding an item to an order's list does not set it.
         */
        private Long orderId;
        private Long productCategory;
        private Long productId;
        private String productName;
        private String productPic;
        /**
         * Price and quantity are stored separately and no line total is kept. A caller computing
         * one does long arithmetic, so 250 times 3 gives 750, but a product beyond Long.MAX_VALUE
         * wraps to a wrong value without any error.
         */
        private Long productPrice;
        /**
         * A Long; null means not given. Unboxing it for multiplication throws NullPointerException
         * if it is null.
         */
        private Long productQuantity;
        private String productSn;
        /**
         * Unparsed text, with refundStatus kept as a separate Long; setting one does not change
         * the other.
         */
        private String refundDt;
        private Long refundStatus;
        private String updateDt;

        public String getCreateDt() {
            return createDt;
        }

        public String getDeleteDt() {
            return deleteDt;
        }

        public Long getGoodsId() {
            return goodsId;
        }

        public Long getId() {
            return id;
        }

        public Long getOrderId() {
            return orderId;
        }

        public Long getProductCategory() {
            return productCategory;
        }

        public Long getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        /**
         * Returns the boxed price; check for null before arithmetic.
         */
        public Long getProductPrice() {
            return productPrice;
        }

        public Long getProductQuantity() {
            return productQuantity;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getRefundDt() {
            return refundDt;
        }

        public Long getRefundStatus() {
            return refundStatus;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public void setDeleteDt(String deleteDt) {
            this.deleteDt = deleteDt;
        }

        public void setGoodsId(Long goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setOrderId(Long orderId) {
            this.orderId = orderId;
        }

        public void setProductCategory(Long productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        /**
         * Accepts any Long, including null and negatives.
         */
        public void setProductPrice(Long productPrice) {
            this.productPrice = productPrice;
        }

        /**
         * Stores the quantity as is; zero and negatives are not rejected.
         */
        public void setProductQuantity(Long productQuantity) {
            this.productQuantity = productQuantity;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setRefundDt(String refundDt) {
            this.refundDt = refundDt;
        }

        /**
         * Any Long is accepted; the class does not define which values mean what.
         */
        public void setRefundStatus(Long refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }
    }

    /**
     * Video appointment linked from the order. It carries its own advisory (AdvisoryBeanX),
     * condition description and user profile, each set separately with no cross-checks.
     */
    public static class VideoRegistrationBean {

        /**
         * accept (Integer) and acceptTime (String) are independent; setting one does not fill the
         * other.
         */
        private Integer accept;
        private String acceptTime;
        /**
         * Typed AdvisoryBeanX, not AdvisoryBean, so the order-level advisory object cannot be
         * stored here directly.
         */
        private AdvisoryBeanX advisory;
        private ConditionDescriptionBean conditionDescription;
        private String createDt;
        /**
         * Separate from advisory.getDoctor() and from user.getUid(); nothing keeps these ids
         * aligned.
         */
        private Long doctorId;
        private String doctorName;
        private String endTime;
        private Long id;
        private Long patientId;
        /**
         * Both registration times are plain text, so ordering them needs parsing. String.compareTo
         * compares characters, so "9" sorts after "10".
         */
        private String registrationEndTime;
        private String registrationStartTime;
        /**
         * Any Integer or null is stored as is.
         */
        private Integer remind;
        private Long serviceId;
        private Integer status;
        private Integer type;
        private Long uid;
        private String updateDt;
        /**
         * Typed with the nested UserBean, whose fields mirror DocterBean but with concrete types.
         */
        private UserBean user;
        private String deleteDt;

        public Integer getAccept() {
            return accept;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public AdvisoryBeanX getAdvisory() {
            return advisory;
        }

        public ConditionDescriptionBean getConditionDescription() {
            return conditionDescription;
        }

        public String getCreateDt() {
            return createDt;
        }

        public String getDeleteDt() {
            return deleteDt;
        }

        /**
         * Returns the stored Long, or null when it was never assigned.
         */
        public Long getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getEndTime() {
            return endTime;
        }

        public Long getId() {
            return id;
        }

        public Long getPatientId() {
            return patientId;
        }

        public String getRegistrationEndTime() {
            return registrationEndTime;
        }

        public String getRegistrationStartTime() {
            return registrationStartTime;
        }

        public Integer getRemind() {
            return remind;
        }

        public Long getServiceId() {
            return serviceId;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getType() {
            return type;
        }

        public Long getUid() {
            return uid;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        /**
         * Returns the held UserBean itself; edits through it change this registration.
         */
        public UserBean getUser() {
            return user;
        }

        public void setAccept(Integer accept) {
            this.accept = accept;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        /**
         * Takes only AdvisoryBeanX; OrderInfo.AdvisoryBean and ServicesBean.AdvisoryBean are
         * different types.
         */
        public void setAdvisory(AdvisoryBeanX advisory) {
            this.advisory = advisory;
        }

        /**
         * Stores the reference only; the description's serviceId and patientId are not checked
         * against this registration.
         */
        public void setConditionDescription(ConditionDescriptionBean conditionDescription) {
            this.conditionDescription = conditionDescription;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public void setDeleteDt(String deleteDt) {
            this.deleteDt = deleteDt;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setPatientId(Long patientId) {
            this.patientId = patientId;
        }

        /**
         * The end time is stored without checking it against registrationStartTime.
         */
        public void setRegistrationEndTime(String registrationEndTime) {
            this.registrationEndTime = registrationEndTime;
        }

        public void setRegistrationStartTime(String registrationStartTime) {
            this.registrationStartTime = registrationStartTime;
        }

        public void setRemind(Integer remind) {
            this.remind = remind;
        }

        public void setServiceId(Long serviceId) {
            this.serviceId = serviceId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Advisory shape used by a video registration. It shares field names with
         * OrderInfo.AdvisoryBean and reuses its PatientBean class, but declares patientId as
         * Integer instead of Long.
         */
        public static class AdvisoryBeanX {

            private String analogDiagnosis;
            private String createDt;
            private String deleteDt;
            private String description;
            private Long doctor;
            private Long id;
            private String medicalHistory;
            /**
             * The qualified name resolves to OrderInfo.AdvisoryBean.PatientBean, the same class
             * the order-level advisory uses, so patient objects can be shared between the two
             * advisory shapes.
             */
            private AdvisoryBean.PatientBean patient;
            /**
             * An Integer, while OrderInfo.AdvisoryBean keeps patientId as a Long. Moving a Long id
             * here with intValue keeps only the low 32 bits, so 2147483648L becomes -2147483648.
             */
            private Integer patientId;
            private String presentHistory;
            private String rightsCode;
            private String roomId;
            private Long serviceId;
            private Integer state;
            private String summary;
            private Long uid;
            private String updateDt;

            public String getAnalogDiagnosis() {
                return analogDiagnosis;
            }

            public String getCreateDt() {
                return createDt;
            }

            public String getDeleteDt() {
                return deleteDt;
            }

            public String getDescription() {
                return description;
            }

            public Long getDoctor() {
                return doctor;
            }

            public Long getId() {
                return id;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public AdvisoryBean.PatientBean getPatient() {
                return patient;
            }

            /**
             * Returns an Integer, unlike getPatientId on OrderInfo.AdvisoryBean, which returns a
             * Long.
             */
            public Integer getPatientId() {
                return patientId;
            }

            public String getPresentHistory() {
                return presentHistory;
            }

            public String getRightsCode() {
                return rightsCode;
            }

            public String getRoomId() {
                return roomId;
            }

            public Long getServiceId() {
                return serviceId;
            }

            public Integer getState() {
                return state;
            }

            public String getSummary() {
                return summary;
            }

            public Long getUid() {
                return uid;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public void setAnalogDiagnosis(String analogDiagnosis) {
                this.analogDiagnosis = analogDiagnosis;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public void setDeleteDt(String deleteDt) {
                this.deleteDt = deleteDt;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDoctor(Long doctor) {
                this.doctor = doctor;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            /**
             * Stores the reference; patientId is not changed to match.
             */
            public void setPatient(AdvisoryBean.PatientBean patient) {
                this.patient = patient;
            }

            /**
             * Accepts only an Integer; a Long must be converted first, with the 32-bit range limit
             * noted on the field.
             */
            public void setPatientId(Integer patientId) {
                this.patientId = patientId;
            }

            public void setPresentHistory(String presentHistory) {
                this.presentHistory = presentHistory;
            }

            public void setRightsCode(String rightsCode) {
                this.rightsCode = rightsCode;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setServiceId(Long serviceId) {
                this.serviceId = serviceId;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setUid(Long uid) {
                this.uid = uid;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }
        }

        /**
         * Condition description text and images attached to a video registration, with its own ids
         * for doctor, patient and service.
         */
        public static class ConditionDescriptionBean {

            private String code;
            private String content;
            private String createDt;
            private String deleteDt;
            /**
             * Spelled docterId, unlike doctorId on VideoRegistrationBean. Name-based mapping that
             * expects one spelling will not fill the other.
             */
            private Long docterId;
            private Long id;
            /**
             * imgList and imgs hold images independently. Setting one never updates the other, so
             * they can disagree.
             */
            private List<String> imgList;
            /**
             * A single String beside imgList. This class does not split or join it.
             */
            private String imgs;
            private Long patientId;
            private Long serviceId;
            private Long uid;
            private String updateDt;

            public String getCode() {
                return code;
            }

            public String getContent() {
                return content;
            }

            public String getCreateDt() {
                return createDt;
            }

            public String getDeleteDt() {
                return deleteDt;
            }

            public Long getDocterId() {
                return docterId;
            }

            public Long getId() {
                return id;
            }

            /**
             * Returns the held list or null. Changes through it affect this description.
             */
            public List<String> getImgList() {
                return imgList;
            }

            public String getImgs() {
                return imgs;
            }

            public Long getPatientId() {
                return patientId;
            }

            public Long getServiceId() {
                return serviceId;
            }

            public Long getUid() {
                return uid;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public void setDeleteDt(String deleteDt) {
                this.deleteDt = deleteDt;
            }

            public void setId(Long id) {
                this.id = id;
            }

            /**
             * Keeps the given list object; imgs is left unchanged.
             */
            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            /**
             * Stores the text as given; imgList is not rebuilt from it.
             */
            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public void setPatientId(Long patientId) {
                this.patientId = patientId;
            }

            public void setServiceId(Long serviceId) {
                this.serviceId = serviceId;
            }

            public void setUid(Long uid) {
                this.uid = uid;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }
        }

        /**
         * User profile inside a video registration. Field names match DocterBean, but most fields
         * here have concrete types (String, Long, Integer) where DocterBean uses Object, so
         * copying from a DocterBean needs a cast or conversion for each of those fields.
         */
        public static class UserBean {

            private String activationCode;
            private String activationDt;
            private String appOpenid;
            private String avatar;
            private String bindDt;
            private String birthday;
            private String bp;
            private String brief;
            private Integer caAuth;
            private String channel;
            private String city;
            /**
             * A Long here but Object in DocterBean.
             */
            private Long courtesyGrade;
            private String createTime;
            private String dept;
            private String deptCode;
            private String expiredDt;
            private String fbg;
            private Integer flag;
            private Integer healthManagerLevel;
            private Double height;
            private String hospital;
            /**
             * A Long, while DocterBean.hospitalId is Object.
             */
            private Long hospitalId;
            private String idCard;
            private Integer inaugurationState;
            private String lastLoginTime;
            private String mail;
            private Long memberId;
            private String modifiedTime;
            /**
             * monthPatient and sumPatient are separate Long counts; neither is computed from the
             * other.
             */
            private Long monthPatient;
            private String name;
            private Integer offlineServiceState;
            private String openid;
            private Long outUserId;
            private String pbg2h;
            private String phone;
            private String professionalCertificate;
            private String province;
            private String reason;
            private String remark;
            private Integer role;
            private String sbp;
            private String serviceRange;
            private Integer serviceState;
            private Integer sex;
            private String sign;
            private String skilledIn;
            private Integer source;
            private Integer state;
            private String sub;
            private Long sumPatient;
            private String title;
            private String titleCertificate;
            private String titleCode;
            private Long uid;
            private String unionid;
            /**
             * Typed with DocterBean.UserExtendBean, a class with no members, so the value carries
             * no data beyond being null or not.
             */
            private DocterBean.UserExtendBean userExtend;
            private Integer videoServiceState;
            private Double weight;

            public String getActivationCode() {
                return activationCode;
            }

            public String getActivationDt() {
                return activationDt;
            }

            public String getAppOpenid() {
                return appOpenid;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBindDt() {
                return bindDt;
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

            public Integer getCaAuth() {
                return caAuth;
            }

            public String getChannel() {
                return channel;
            }

            public String getCity() {
                return city;
            }

            /**
             * Returns the stored Long, or null when it was never assigned.
             */
            public Long getCourtesyGrade() {
                return courtesyGrade;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDept() {
                return dept;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public String getExpiredDt() {
                return expiredDt;
            }

            public String getFbg() {
                return fbg;
            }

            public Integer getFlag() {
                return flag;
            }

            public Integer getHealthManagerLevel() {
                return healthManagerLevel;
            }

            public Double getHeight() {
                return height;
            }

            public String getHospital() {
                return hospital;
            }

            /**
             * Returns the boxed id; compare with equals rather than ==.
             */
            public Long getHospitalId() {
                return hospitalId;
            }

            public String getIdCard() {
                return idCard;
            }

            public Integer getInaugurationState() {
                return inaugurationState;
            }

            public String getLastLoginTime() {
                return lastLoginTime;
            }

            public String getMail() {
                return mail;
            }

            public Long getMemberId() {
                return memberId;
            }

            public String getModifiedTime() {
                return modifiedTime;
            }

            public Long getMonthPatient() {
                return monthPatient;
            }

            public String getName() {
                return name;
            }

            public Integer getOfflineServiceState() {
                return offlineServiceState;
            }

            public String getOpenid() {
                return openid;
            }

            public Long getOutUserId() {
                return outUserId;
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

            public String getReason() {
                return reason;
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

            public String getSign() {
                return sign;
            }

            public String getSkilledIn() {
                return skilledIn;
            }

            public Integer getSource() {
                return source;
            }

            public Integer getState() {
                return state;
            }

            public String getSub() {
                return sub;
            }

            public Long getSumPatient() {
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

            public String getUnionid() {
                return unionid;
            }

            /**
             * Returns the held UserExtendBean or null; the object has no state to read.
             */
            public DocterBean.UserExtendBean getUserExtend() {
                return userExtend;
            }

            public Integer getVideoServiceState() {
                return videoServiceState;
            }

            public Double getWeight() {
                return weight;
            }

            public void setActivationCode(String activationCode) {
                this.activationCode = activationCode;
            }

            public void setActivationDt(String activationDt) {
                this.activationDt = activationDt;
            }

            public void setAppOpenid(String appOpenid) {
                this.appOpenid = appOpenid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBindDt(String bindDt) {
                this.bindDt = bindDt;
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

            public void setCaAuth(Integer caAuth) {
                this.caAuth = caAuth;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public void setExpiredDt(String expiredDt) {
                this.expiredDt = expiredDt;
            }

            public void setFbg(String fbg) {
                this.fbg = fbg;
            }

            public void setFlag(Integer flag) {
                this.flag = flag;
            }

            public void setHealthManagerLevel(Integer healthManagerLevel) {
                this.healthManagerLevel = healthManagerLevel;
            }

            public void setHeight(Double height) {
                this.height = height;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setHospitalId(Long hospitalId) {
                this.hospitalId = hospitalId;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setInaugurationState(Integer inaugurationState) {
                this.inaugurationState = inaugurationState;
            }

            public void setLastLoginTime(String lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public void setMail(String mail) {
                this.mail = mail;
            }

            public void setModifiedTime(String modifiedTime) {
                this.modifiedTime = modifiedTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOfflineServiceState(Integer offlineServiceState) {
                this.offlineServiceState = offlineServiceState;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public void setOutUserId(Long outUserId) {
                this.outUserId = outUserId;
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

            public void setReason(String reason) {
                this.reason = reason;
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

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setSkilledIn(String skilledIn) {
                this.skilledIn = skilledIn;
            }

            public void setSource(Integer source) {
                this.source = source;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSumPatient(Long sumPatient) {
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

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            /**
             * Accepts only DocterBean.UserExtendBean. An Object taken from
             * DocterBean.getUserExtend must be cast first, or the assignment does not compile.
             */
            public void setUserExtend(DocterBean.UserExtendBean userExtend) {
                this.userExtend = userExtend;
            }

            public void setVideoServiceState(Integer videoServiceState) {
                this.videoServiceState = videoServiceState;
            }

            /**
             * Stores any Double, including null and NaN, without a range check.
             */
            public void setWeight(Double weight) {
                this.weight = weight;
            }
        }
    }
}
