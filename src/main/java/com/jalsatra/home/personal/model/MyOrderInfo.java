/*
 * Models order data as plain mutable beans: MyOrderInfo holds paging counters and a single
 * ListBean order, which nests its line items, a service record with its own advisory and service
 * details, and a video registration carrying advisory, patient, condition and user detail. No
 * method computes anything, and each getter or setter reads or writes exactly one field, so values
 * are whatever a caller or a deserializer stores. Unset int, long and double fields read as zero,
 * while boxed, String, Date and object fields read as null. Every class implements Serializable,
 * so the whole graph can go through Java serialization as long as the runtime values held in
 * Object-typed fields and the Doctor field are serializable too. Setters can be called in any
 * order, since no accessor depends on another.
 */
package com.jalsatra.home.personal.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Paging envelope around one order. Despite its name, the list field holds one ListBean rather
 * than a collection, so an instance carries at most one order, and it is null until setList is
 * called.
 */
public class MyOrderInfo implements Serializable {

    /**
     * Stored as given. Nothing checks that it is positive or no greater than totalPage, and it
     * reads as 0 when never set.
     */
    private int currPage;
    private ListBean list;
    /**
     * Accepts any int, including 0 or negatives. Code that divides by it must guard the zero case,
     * because int division by 0 throws ArithmeticException.
     */
    private int pageSize;
    /**
     * Kept independently of totalPage and pageSize, with no check that they agree. The class never
     * derives one from the others, so a caller needing a page count computes it, for example
     * (totalCount + pageSize - 1) / pageSize, where 45 and 10 give 5.
     */
    private int totalCount;
    private int totalPage;

    public int getCurrPage() {
        return currPage;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned ListBean are seen
     * by this envelope and by anything else that holds it.
     */
    public ListBean getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    /**
     * Stores the caller's instance rather than a copy. Passing null clears the order, and later
     * edits to the passed ListBean show through getList.
     */
    public void setList(ListBean list) {
        this.list = list;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One order together with everything attached to it. Some timestamps are Date and others are
     * String (createDt, currentTime and paymentTime against updateDt), and several fields are
     * typed Object, so callers must cast their values. A wrong cast throws ClassCastException.
     */
    public static class ListBean implements Serializable {

        /**
         * Typed Object, unlike the two AdvisoryBean classes nested below. Whatever the
         * deserializer or a caller put here comes back uncast, and it must be serializable for
         * this ListBean to serialize.
         */
        private Object advisory;
        private int autoConfirmDay;
        private int confirmStatus;
        /**
         * A Date, while updateDt in the same class is a String, so the two cannot be compared
         * directly. Any comparison first has to convert one of them to the other's type.
         */
        private Date createDt;
        private Date currentTime;
        private Object deleteDt;
        /**
         * Serializing a ListBean also writes this Doctor object. If its runtime class is not
         * Serializable, ObjectOutputStream throws NotSerializableException for the whole order.
         */
        private Doctor docter;
        private String feeType;
        /**
         * freightAmount and totalAmount are int while payAmount is double. Nothing here enforces
         * any arithmetic relation among the three, so each is reported exactly as stored.
         */
        private int freightAmount;
        /**
         * Boxed Long, so it is null when absent. Comparing two ids with == compares references:
         * Long.valueOf caches only -128 to 127, so two ids of 100 compare equal that way but two
         * ids of 1000 may not. Use equals instead.
         */
        private Long id;
        private Object note;
        /**
         * Null and empty are different states: null means no list was stored, and an empty list
         * means one was. Callers that iterate without a null check throw NullPointerException when
         * the list was never set.
         */
        private List<OrderItemListBean> orderItemList;
        private int orderType;
        private String outTradeNo;
        /**
         * A binary double, so decimal amounts are approximate. For example, adding 0.1 three times
         * yields 0.30000000000000004, so sums of payAmount values should be rounded before display
         * or equality tests.
         */
        private double payAmount;
        private int payType;
        private Date paymentTime;
        private Object phone;
        private Object rightCode;
        /**
         * Exposed through a getter only. Apart from reflection-based mechanisms such as Java
         * deserialization, which restores private fields directly, nothing in these classes
         * assigns it, so it stays null on orders built through setters.
         */
        private Long roomId;
        private Object serviceId;
        /**
         * A String here, while ServicesBean.serviceStatus is typed Object. Like roomId, it has a
         * getter and no setter in this class.
         */
        private String serviceStatus;
        private int serviceType;
        /**
         * The service record for this order. Its nested ServicesBean.AdvisoryBean is a different
         * class from VideoRegistration.AdvisoryBean, even though the simple names are the same.
         */
        private ServicesBean services;
        private int source;
        private int sourceType;
        /**
         * A primitive int, so an order whose status was never set reads as 0 and cannot be told
         * apart from one explicitly set to 0.
         */
        private int status;
        private int totalAmount;
        private Long uid;
        private String updateDt;
        private Object userName;
        private VideoRegistration videoRegistration;

        public Object getAdvisory() {
            return advisory;
        }

        public int getAutoConfirmDay() {
            return autoConfirmDay;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        /**
         * Returns the stored Date itself, not a copy. Because Date is mutable, calling setTime on
         * the result changes this order's createDt.
         */
        public Date getCreateDt() {
            return createDt;
        }

        public Date getCurrentTime() {
            return currentTime;
        }

        public Object getDeleteDt() {
            return deleteDt;
        }

        public Doctor getDocter() {
            return docter;
        }

        public String getFeeType() {
            return feeType;
        }

        public int getFreightAmount() {
            return freightAmount;
        }

        public Long getId() {
            return id;
        }

        public Object getNote() {
            return note;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes the
         * order. The result may be null.
         */
        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        /**
         * Returns the raw double. Formatting or rounding is left to the caller, as described for
         * the field.
         */
        public double getPayAmount() {
            return payAmount;
        }

        public int getPayType() {
            return payType;
        }

        public Date getPaymentTime() {
            return paymentTime;
        }

        public Object getPhone() {
            return phone;
        }

        public Object getRightCode() {
            return rightCode;
        }

        /**
         * Returns a boxed Long that stays null on orders built through setters. Assigning it to a
         * primitive long, as in long r = order.getRoomId(), then throws NullPointerException.
         */
        public Long getRoomId() {
            return roomId;
        }

        public Object getServiceId() {
            return serviceId;
        }

        public String getServiceStatus() {
            return serviceStatus;
        }

        public int getServiceType() {
            return serviceType;
        }

        public ServicesBean getServices() {
            return services;
        }

        public int getSource() {
            return source;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getStatus() {
            return status;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public Long getUid() {
            return uid;
        }

        /**
         * Returns the String form as stored. No parsing into a date happens here, so the text
         * format is whatever the source supplied.
         */
        public String getUpdateDt() {
            return updateDt;
        }

        public Object getUserName() {
            return userName;
        }

        /**
         * Null when no registration was attached. Callers must check before reading nested fields
         * such as getUser().
         */
        public VideoRegistration getVideoRegistration() {
            return videoRegistration;
        }

        public void setAdvisory(Object advisory) {
            this.advisory = advisory;
        }

        public void setAutoConfirmDay(int autoConfirmDay) {
            this.autoConfirmDay = autoConfirmDay;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public void setCreateDt(Date createDt) {
            this.createDt = createDt;
        }

        public void setCurrentTime(Date currentTime) {
            this.currentTime = currentTime;
        }

        public void setDeleteDt(Object deleteDt) {
            this.deleteDt = deleteDt;
        }

        /**
         * Stores the reference as given, without copying or validating it. Null is accepted.
         */
        public void setDocter(Doctor docter) {
            this.docter = docter;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public void setFreightAmount(int freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        /**
         * Keeps the caller's list object. Later additions the caller makes to that same list
         * appear in getOrderItemList.
         */
        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        /**
         * Accepts any double, including negatives, NaN or infinity. No range check is made.
         */
        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPaymentTime(Date paymentTime) {
            this.paymentTime = paymentTime;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public void setRightCode(Object rightCode) {
            this.rightCode = rightCode;
        }

        public void setServiceId(Object serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public void setServices(ServicesBean services) {
            this.services = services;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public void setVideoRegistration(VideoRegistration videoRegistration) {
            this.videoRegistration = videoRegistration;
        }

        /**
         * Registration details attached to an order. Unlike ListBean, it uses boxed Integer and
         * Long throughout, so each missing value is null rather than 0, and every time field is a
         * String that is stored unparsed.
         */
        public static class VideoRegistration implements Serializable {

            /**
             * Boxed Integer, so null (absent) and 0 are distinct. Unboxing a null value, as in int
             * a = reg.getAccept(), throws NullPointerException.
             */
            private Integer accept;
            private String acceptTime;
            /**
             * Typed as VideoRegistration.AdvisoryBean, whose fields have no accessors. Only the
             * reference can be read or replaced through getAdvisory and setAdvisory.
             */
            private AdvisoryBean advisory;
            private ConditionDescriptionBean conditionDescription;
            private String createDt;
            private String deleteDt;
            private Long doctorId;
            private String doctorName;
            private String endTime;
            private Long id;
            private Long patientId;
            /**
             * Both registration bounds are Strings. Comparing them with compareTo orders by
             * characters, not time, so "9:00" sorts after "10:00" unless both use a fixed-width
             * format.
             */
            private String registrationEndTime;
            private String registrationStartTime;
            private Integer remind;
            private Long serviceId;
            private Integer status;
            private Integer type;
            private Long uid;
            private String updateDt;
            /**
             * Typed UserBean, whose fields are private with no accessors. Callers outside
             * MyOrderInfo can hold and pass the object but not read its contents through methods.
             */
            private UserBean user;

            public Integer getAccept() {
                return accept;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public AdvisoryBean getAdvisory() {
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

            /**
             * Returns a boxed Integer that may be null. Switching on it, or unboxing it into an
             * int, throws NullPointerException in that case.
             */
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

            public UserBean getUser() {
                return user;
            }

            public void setAccept(Integer accept) {
                this.accept = accept;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public void setAdvisory(AdvisoryBean advisory) {
                this.advisory = advisory;
            }

            /**
             * Stores the reference unchanged. Null clears the description.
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

            public void setDoctorId(Long doctorId) {
                this.doctorId = doctorId;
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
             * Declares private fields only, with no getters or setters. Outside MyOrderInfo, whose
             * code may reach private members of its nested classes, these fields are read or
             * written only through reflection, which includes Java serialization.
             */
            public static class AdvisoryBean implements Serializable {

                private String analogDiagnosis;
                private String createDt;
                private String deleteDt;
                private String description;
                /**
                 * Integer here, while the same-named field in ServicesBean.AdvisoryBean is a Long.
                 * Values therefore cannot be moved between the two classes without conversion.
                 */
                private Integer doctor;
                private Integer id;
                private String medicalHistory;
                /**
                 * A typed PatientBean here, whereas the other AdvisoryBean holds its patient as a
                 * plain Object.
                 */
                private PatientBean patient;
                private Integer patientId;
                private String presentHistory;
                private String rightsCode;
                /**
                 * A String, while ListBean.roomId is a Long. Matching the two requires converting
                 * one side, for example with Long.parseLong, which throws NumberFormatException on
                 * non-numeric text.
                 */
                private String roomId;
                private Integer serviceId;
                private Integer state;
                private String summary;
                private Integer uid;
                private String updateDt;

                /**
                 * Like its enclosing class, it declares only private fields with no accessors. Its
                 * data is therefore reachable from outside MyOrderInfo only by reflection or
                 * serialization.
                 */
                public static class PatientBean implements Serializable {

                    private String address;
                    private String archiveCode;
                    private String birthday;
                    private Integer chronicPatientId;
                    private String code;
                    private String createDt;
                    private String deleteDt;
                    private Integer familyId;
                    private Integer height;
                    private Integer id;
                    private String idCard;
                    private Integer isOpenChronic;
                    private String name;
                    private String phone;
                    private Integer relation;
                    private Integer sex;
                    private Integer sourcePlatform;
                    private Integer uid;
                    private String updateDt;
                    private Integer weight;
                }
            }

            /**
             * Holds both imgList and imgs. No code here keeps them consistent, so each reflects
             * only what was stored into it.
             */
            public static class ConditionDescriptionBean implements Serializable {

                private String code;
                private String content;
                private String createDt;
                private String deleteDt;
                private Integer docterId;
                private Integer id;
                /**
                 * A List of Strings that may be null. Serializing this bean requires the runtime
                 * list implementation to be serializable.
                 */
                private List<String> imgList;
                private String imgs;
                private Integer patientId;
                private Integer serviceId;
                private Integer uid;
                private String updateDt;
            }

            /**
             * Private fields only, with the same reachability as the other accessor-less nested
             * beans. Most values are Strings, with numeric flags held as boxed Integers that may
             * be null.
             */
            public static class UserBean implements Serializable {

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
                private Integer courtesyGrade;
                private String createTime;
                private String dept;
                private String deptCode;
                private String expiredDt;
                private String fbg;
                private Integer flag;
                private Integer healthManagerLevel;
                private Integer height;
                private String hospital;
                private Integer hospitalId;
                private String idCard;
                private Integer imgtextServiceState;
                private Integer inaugurationState;
                private String lastLoginTime;
                private String mail;
                private Integer memberId;
                private String modifiedTime;
                private Integer monthPatient;
                private String name;
                private String openid;
                private Integer outUserId;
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
                private Integer sumPatient;
                private String title;
                private String titleCertificate;
                private String titleCode;
                private Integer uid;
                private String unionid;
                /**
                 * Nested detail record. Serialized together with its enclosing UserBean whenever
                 * the enclosing VideoRegistration is written.
                 */
                private UserExtendBean userExtend;
                private Integer videoServiceState;
                private Integer weight;

                /**
                 * Another accessor-less bean, made up mostly of Strings plus a few Integer flags.
                 * Each field holds exactly the raw value it received.
                 */
                public static class UserExtendBean implements Serializable {

                    private String agreeTerms;
                    private String appraisalContent;
                    private String certDocPracList;
                    private String certNo;
                    private String certRecDate;
                    private String createDt;
                    private String deleteDt;
                    private String digitalSign;
                    private String docAddress;
                    private String docCertList;
                    private String docDeptCode;
                    private String docDeptName;
                    private String docEdu;
                    private String docMultiSitedDateEnd;
                    private String docMultiSitedDateStart;
                    private String docMultiSitedRecordList;
                    private String docPhoto;
                    private String docPosition;
                    private String docPostalCode;
                    private String employFilesList;
                    private String healthCondition;
                    private Integer hosConfirmFlag;
                    private String hosDigitalSign;
                    private String hosOpinion;
                    private String hosOpinionDate;
                    private Integer id;
                    private String idCard;
                    private String idCardList;
                    private String medPriceList;
                    private String nationCode;
                    private String nationName;
                    private String orgAddress;
                    private String orgCode;
                    private String orgName;
                    private String orgPostalCode;
                    private String orgRegNo;
                    private String orgTel;
                    private String otherContent;
                    private String pracLevel;
                    private String pracNo;
                    private String pracRecDate;
                    private String pracScopeApproval;
                    private String pracType;
                    private Integer presRecordFlag;
                    private String professional;
                    private String punishContent;
                    private String qualifyOrNot;
                    private Integer recordFlag;
                    private String titleCertList;
                    private String titleCode;
                    private String titleName;
                    private String titleNo;
                    private String titleRecDate;
                    private Integer uid;
                    private String updateDt;
                    private String workExperienceList;
                    private String workInstCode;
                    private String workInstName;
                }
            }
        }

        /**
         * One line item of an order. Like the enclosing types, this class implements
         * Serializable.
         */
        public static class OrderItemListBean implements Serializable {

            /**
             * createDt is a Date while updateDt in this class is a String, matching the mixed
             * timestamp types in ListBean.
             */
            private Date createDt;
            private Object deleteDt;
            private Long goodsId;
            private Long id;
            private Long orderId;
            private int productCategory;
            private Long productId;
            private String productName;
            private String productPic;
            /**
             * Boxed Double that may be null, while productQuantity is a primitive int. A caller
             * computing a line total, such as 12.5 times 3 giving 37.5, must null-check the price
             * first or the unboxing throws NullPointerException.
             */
            private Double productPrice;
            /**
             * A primitive int that defaults to 0, so an item with no quantity set contributes 0 to
             * any total a caller computes.
             */
            private int productQuantity;
            private String productSn;
            private Object refundDt;
            /**
             * Has a getter but no setter in this class. Unless it is restored by reflection such
             * as Java deserialization, it stays null.
             */
            private Integer refundStatus;
            private String updateDt;

            public Date getCreateDt() {
                return createDt;
            }

            public Object getDeleteDt() {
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

            public int getProductCategory() {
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
             * May return null; see the field note on unboxing before arithmetic.
             */
            public Double getProductPrice() {
                return productPrice;
            }

            public int getProductQuantity() {
                return productQuantity;
            }

            public String getProductSn() {
                return productSn;
            }

            public Object getRefundDt() {
                return refundDt;
            }

            /**
             * Returns a boxed Integer, null on items built through setters alone. Unbox it only
             * after a null check.
             */
            public Integer getRefundStatus() {
                return refundStatus;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public void setCreateDt(Date createDt) {
                this.createDt = createDt;
            }

            public void setDeleteDt(Object deleteDt) {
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

            public void setProductCategory(int productCategory) {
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
             * Stores the boxed value, so null is kept as null rather than being turned into 0.
             */
            public void setProductPrice(Double productPrice) {
                this.productPrice = productPrice;
            }

            public void setProductQuantity(int productQuantity) {
                this.productQuantity = productQuantity;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }

            public void setRefundDt(Object refundDt) {
                this.refundDt = refundDt;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }
        }

        /**
         * Service entitlement attached to an order. It implements Serializable, as it is held by
         * the Serializable ListBean.
         */
        public static class ServicesBean implements Serializable {

            /**
             * activationCodeId, memberId, source and userType are primitive ints, while id and uid
             * are boxed Longs. Only the Longs can signal absence with null.
             */
            private int activationCodeId;
            /**
             * Typed ServicesBean.AdvisoryBean, which has full accessors, unlike
             * VideoRegistration.AdvisoryBean.
             */
            private AdvisoryBean advisory;
            private String createDt;
            private Long id;
            private int memberId;
            private String rightCode;
            private ServiceBean service;
            private Object serviceFinishTm;
            private String serviceStartTm;
            /**
             * Typed Object, while the status field below is a String. Reading it requires a cast
             * to whatever type was stored.
             */
            private Object serviceStatus;
            private int source;
            /**
             * A String, while ListBean.status and ServiceBean.status are ints. Comparisons between
             * these must convert types explicitly.
             */
            private String status;
            private Long uid;
            private int userType;

            public int getActivationCodeId() {
                return activationCodeId;
            }

            public AdvisoryBean getAdvisory() {
                return advisory;
            }

            public String getCreateDt() {
                return createDt;
            }

            public Long getId() {
                return id;
            }

            public int getMemberId() {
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

            public int getSource() {
                return source;
            }

            public String getStatus() {
                return status;
            }

            public Long getUid() {
                return uid;
            }

            public int getUserType() {
                return userType;
            }

            public void setActivationCodeId(int activationCodeId) {
                this.activationCodeId = activationCodeId;
            }

            public void setAdvisory(AdvisoryBean advisory) {
                this.advisory = advisory;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setMemberId(int memberId) {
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

            public void setServiceStatus(Object serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUid(Long uid) {
                this.uid = uid;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            /**
             * Same simple name as VideoRegistration.AdvisoryBean but a separate class, with Long
             * ids and an Object patient. Code importing both must qualify at least one of them.
             */
            public static class AdvisoryBean implements Serializable {

                private Object analogDiagnosis;
                private String createDt;
                private Object deleteDt;
                private String description;
                private Long doctor;
                private Long id;
                private Object medicalHistory;
                /**
                 * Plain Object, not VideoRegistration.AdvisoryBean.PatientBean. Casting it to that
                 * type throws ClassCastException unless that is what was stored.
                 */
                private Object patient;
                private Long patientId;
                private String rightsCode;
                private Long serviceId;
                /**
                 * A primitive int that reads as 0 when never set.
                 */
                private int state;
                private Object summary;
                private Long uid;
                private String updateDt;

                public Object getAnalogDiagnosis() {
                    return analogDiagnosis;
                }

                public String getCreateDt() {
                    return createDt;
                }

                public Object getDeleteDt() {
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

                public Object getMedicalHistory() {
                    return medicalHistory;
                }

                /**
                 * Returns the stored Object as is; the caller decides what to cast it to.
                 */
                public Object getPatient() {
                    return patient;
                }

                public Long getPatientId() {
                    return patientId;
                }

                public String getRightsCode() {
                    return rightsCode;
                }

                public Long getServiceId() {
                    return serviceId;
                }

                public int getState() {
                    return state;
                }

                public Object getSummary() {
                    return summary;
                }

                public Long getUid() {
                    return uid;
                }

                public String getUpdateDt() {
                    return updateDt;
                }

                public void setAnalogDiagnosis(Object analogDiagnosis) {
                    this.analogDiagnosis = analogDiagnosis;
                }

                public void setCreateDt(String createDt) {
                    this.createDt = createDt;
                }

                public void setDeleteDt(Object deleteDt) {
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

                public void setMedicalHistory(Object medicalHistory) {
                    this.medicalHistory = medicalHistory;
                }

                public void setPatient(Object patient) {
                    this.patient = patient;
                }

                public void setPatientId(Long patientId) {
                    this.patientId = patientId;
                }

                public void setRightsCode(String rightsCode) {
                    this.rightsCode = rightsCode;
                }

                public void setServiceId(Long serviceId) {
                    this.serviceId = serviceId;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public void setSummary(Object summary) {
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
             * Details of the service itself. id, serviceId and uid are primitive longs here, so
             * absent values read as 0 rather than null, unlike the Long ids elsewhere in this
             * file.
             */
            public static class ServiceBean implements Serializable {

                /**
                 * callTm and chatWaitTm are ints stored as given. No unit conversion or range
                 * check happens in this class.
                 */
                private int callTm;
                private Object cancelReason;
                private Object chatFinishTm;
                private Object chatStartTm;
                private int chatWaitTm;
                private String conditionDesc;
                private String createDt;
                private String createTm;
                private Object deleteDt;
                private Object doctorAdvice;
                private String doctorName;
                private Object doctorPhone;
                private Object doctorServiceKey;
                /**
                 * A primitive int, while other uid-like fields in this file are Long or long.
                 * Values above Integer.MAX_VALUE cannot be held here.
                 */
                private int doctorUid;
                private long id;
                /**
                 * An int rather than a boolean, so any nonzero value can be stored. The class
                 * attaches no meaning to particular values.
                 */
                private int isServed;
                private String patientName;
                private Object patientPhone;
                private Object processTm;
                private long serviceId;
                private int status;
                private Object sumaryDeptName;
                private long uid;
                private String updateDt;
                private Object userServiceKey;

                public int getCallTm() {
                    return callTm;
                }

                public Object getCancelReason() {
                    return cancelReason;
                }

                public Object getChatFinishTm() {
                    return chatFinishTm;
                }

                public Object getChatStartTm() {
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

                public Object getDeleteDt() {
                    return deleteDt;
                }

                public Object getDoctorAdvice() {
                    return doctorAdvice;
                }

                public String getDoctorName() {
                    return doctorName;
                }

                public Object getDoctorPhone() {
                    return doctorPhone;
                }

                public Object getDoctorServiceKey() {
                    return doctorServiceKey;
                }

                public int getDoctorUid() {
                    return doctorUid;
                }

                /**
                 * Returns a primitive long that is 0 when never set, so 0 cannot be told apart
                 * from a real id of 0.
                 */
                public long getId() {
                    return id;
                }

                public int getIsServed() {
                    return isServed;
                }

                public String getPatientName() {
                    return patientName;
                }

                public Object getPatientPhone() {
                    return patientPhone;
                }

                public Object getProcessTm() {
                    return processTm;
                }

                /**
                 * Returns the primitive value, 0 when unset, so comparing it against a boxed Long
                 * from another bean unboxes that Long and throws NullPointerException if the Long
                 * is null.
                 */
                public long getServiceId() {
                    return serviceId;
                }

                public int getStatus() {
                    return status;
                }

                public Object getSumaryDeptName() {
                    return sumaryDeptName;
                }

                public long getUid() {
                    return uid;
                }

                public String getUpdateDt() {
                    return updateDt;
                }

                public Object getUserServiceKey() {
                    return userServiceKey;
                }

                public void setCallTm(int callTm) {
                    this.callTm = callTm;
                }

                public void setCancelReason(Object cancelReason) {
                    this.cancelReason = cancelReason;
                }

                public void setChatFinishTm(Object chatFinishTm) {
                    this.chatFinishTm = chatFinishTm;
                }

                public void setChatStartTm(Object chatStartTm) {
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

                public void setDeleteDt(Object deleteDt) {
                    this.deleteDt = deleteDt;
                }

                public void setDoctorAdvice(Object doctorAdvice) {
                    this.doctorAdvice = doctorAdvice;
                }

                public void setDoctorName(String doctorName) {
                    this.doctorName = doctorName;
                }

                public void setDoctorPhone(Object doctorPhone) {
                    this.doctorPhone = doctorPhone;
                }

                public void setDoctorServiceKey(Object doctorServiceKey) {
                    this.doctorServiceKey = doctorServiceKey;
                }

                public void setDoctorUid(int doctorUid) {
                    this.doctorUid = doctorUid;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setIsServed(int isServed) {
                    this.isServed = isServed;
                }

                public void setPatientName(String patientName) {
                    this.patientName = patientName;
                }

                public void setPatientPhone(Object patientPhone) {
                    this.patientPhone = patientPhone;
                }

                public void setProcessTm(Object processTm) {
                    this.processTm = processTm;
                }

                public void setServiceId(long serviceId) {
                    this.serviceId = serviceId;
                }

                /**
                 * Stores any int. No allowed range is enforced.
                 */
                public void setStatus(int status) {
                    this.status = status;
                }

                public void setSumaryDeptName(Object sumaryDeptName) {
                    this.sumaryDeptName = sumaryDeptName;
                }

                public void setUid(long uid) {
                    this.uid = uid;
                }

                public void setUpdateDt(String updateDt) {
                    this.updateDt = updateDt;
                }

                public void setUserServiceKey(Object userServiceKey) {
                    this.userServiceKey = userServiceKey;
                }
            }
        }
    }
}
