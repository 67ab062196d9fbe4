/*
 * Holds one user record as a serializable object graph: flat scalar fields on the outer class,
 * plus nested static holder types for a single membership with its rights, a profile with two
 * friend counters, and a list of membership records. Each membership record carries its own
 * membership detail and a list of per-rights usage entries, each with a rights description. The
 * fields are private and reached through getters and setters that only read or assign, with no
 * validation, defaulting or derived values. Objects are built with the implicit no-argument
 * constructor and filled by setters in any order. Nested objects and lists are stored and handed
 * out by reference.
 */
package com.jalsatra.common.global;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means every non-transient field must also be serializable; the nested
 * types implement it, and the List fields depend on their runtime list class. No serialVersionUID
 * is declared, so Java computes one from the class structure. Adding, removing or retyping a field
 * therefore makes copies written before the change fail to read back, with InvalidClassException.
 * equals and hashCode are not overridden, so two instances with identical field values compare
 * unequal and both stay in a HashSet.
 */
public class LoginUserInfo implements Serializable{

    /**
     * Primitive fields such as this default to 0 when never set, so an unset uid cannot be told
     * apart from a real uid of 0.
     */
    private int uid;
    /**
     * openid and appOpenid are independent strings; setting one never fills or checks the other.
     */
    private String openid;
    private String appOpenid;
    private String name;
    /**
     * sex, role and state are raw int codes with no enum or range check behind them; setSex(7) is
     * stored and returned as 7.
     */
    private int sex;
    private int role;
    private String phone;
    private String avatar;
    /**
     * Dates and times in this class are kept as plain String with no parsing, so their format is
     * whatever the caller supplied. Comparing them as strings is lexical: "2020-9-1" sorts after
     * "2020-10-1" because '9' is greater than '1'.
     */
    private String birthday;
    private int state;
    private String createTime;
    private String remark;
    private String hospital;
    private String dept;
    private String title;
    private String titleCode;
    private String deptCode;
    private String province;
    private String city;
    private String serviceRange;
    private String professionalCertificate;
    private String titleCertificate;
    private String bindDt;
    private int serviceState;
    private int healthManagerLevel;
    /**
     * monthPatient and sumPatient are separate counters; nothing keeps monthPatient at or below
     * sumPatient. The fd-prefixed pair is likewise stored independently of both.
     */
    private int monthPatient;
    private int sumPatient;
    private int inaugurationState;
    private int activationState;
    private String skilledIn;
    /**
     * weight and height default to 0.0 when unset. No unit is enforced or converted here.
     */
    private double weight;
    private double height;
    /**
     * bp, fbg, pbg2h and sbp are text, unlike weight and height. Numeric use needs parsing by the
     * caller, and Double.parseDouble throws NumberFormatException on text such as "120/80".
     */
    private String bp;
    /**
     * activationDt and expiredDt are stored only; no code here compares them with the current time
     * or changes state when one passes.
     */
    private String activationDt;
    private String expiredDt;
    private String fbg;
    private String pbg2h;
    private String sbp;
    private int fdSumPatient;
    private int fdMonthPatient;
    /**
     * The single userMember and the entries in ruserMemberList are separate objects. Nothing here
     * keeps them consistent or picks one from the list.
     */
    private UserMemberBean userMember;
    /**
     * Reference fields such as profile stay null until a setter is called, so readers must
     * null-check before dereferencing.
     */
    private ProfileBean profile;
    /**
     * Stays null, not an empty list, until setRuserMemberList is called.
     */
    private List<RuserMemberListBean> ruserMemberList;

    /**
     * Getters in this class hand back the stored field directly. For String and primitives that is
     * harmless; for nested beans and lists the caller gets the live object.
     */
    public String getActivationDt() {
        return activationDt;
    }

    public int getActivationState() {
        return activationState;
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

    public String getCity() {
        return city;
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

    public int getFdMonthPatient() {
        return fdMonthPatient;
    }

    public int getFdSumPatient() {
        return fdSumPatient;
    }

    public int getHealthManagerLevel() {
        return healthManagerLevel;
    }

    public double getHeight() {
        return height;
    }

    public String getHospital() {
        return hospital;
    }

    public int getInaugurationState() {
        return inaugurationState;
    }

    public int getMonthPatient() {
        return monthPatient;
    }

    public String getName() {
        return name;
    }

    public String getOpenid() {
        return openid;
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

    /**
     * Returns the same ProfileBean instance that was set, so changing its counters through the
     * returned object changes this record too.
     */
    public ProfileBean getProfile() {
        return profile;
    }

    public String getProvince() {
        return province;
    }

    public String getRemark() {
        return remark;
    }

    public int getRole() {
        return role;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * alters this object, and the result is null if the list was never set.
     */
    public List<RuserMemberListBean> getRuserMemberList() {
        return ruserMemberList;
    }

    public String getSbp() {
        return sbp;
    }

    public String getServiceRange() {
        return serviceRange;
    }

    public int getServiceState() {
        return serviceState;
    }

    public int getSex() {
        return sex;
    }

    public String getSkilledIn() {
        return skilledIn;
    }

    public int getState() {
        return state;
    }

    public int getSumPatient() {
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

    /**
     * Returns 0 if setUid was never called.
     */
    public int getUid() {
        return uid;
    }

    /**
     * Returns the live UserMemberBean or null; edits to it are edits to this record.
     */
    public UserMemberBean getUserMember() {
        return userMember;
    }

    public double getWeight() {
        return weight;
    }

    public void setActivationDt(String activationDt) {
        this.activationDt = activationDt;
    }

    public void setActivationState(int activationState) {
        this.activationState = activationState;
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

    public void setFdMonthPatient(int fdMonthPatient) {
        this.fdMonthPatient = fdMonthPatient;
    }

    public void setFdSumPatient(int fdSumPatient) {
        this.fdSumPatient = fdSumPatient;
    }

    public void setHealthManagerLevel(int healthManagerLevel) {
        this.healthManagerLevel = healthManagerLevel;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setInaugurationState(int inaugurationState) {
        this.inaugurationState = inaugurationState;
    }

    public void setMonthPatient(int monthPatient) {
        this.monthPatient = monthPatient;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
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

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here. Serializing this object fails with NotSerializableException if the list's runtime
     * class is not Serializable.
     */
    public void setRuserMemberList(List<RuserMemberListBean> ruserMemberList) {
        this.ruserMemberList = ruserMemberList;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public void setServiceRange(String serviceRange) {
        this.serviceRange = serviceRange;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSkilledIn(String skilledIn) {
        this.skilledIn = skilledIn;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSumPatient(int sumPatient) {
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

    /**
     * Accepts any int, including 0 and negatives, without checks.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Passing null clears the membership, and later getUserMember calls return null.
     */
    public void setUserMember(UserMemberBean userMember) {
        this.userMember = userMember;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Declared static, so an instance holds no hidden reference to an enclosing LoginUserInfo. It
     * can therefore be created and serialized on its own without pulling the outer record along.
     */
    public static class UserMemberBean implements Serializable {

        private int id;
        private int productId;
        private String cover;
        private String img;
        private int state;
        private String url;
        private String gradeName;
        private int type;
        /**
         * effectiveDuration and effectiveDay are independent; neither is derived from the other,
         * so they can disagree.
         */
        private String effectiveDuration;
        private int effectiveDay;
        private int lineOn;
        private String coverName;
        private String suffix;
        private String deleteDt;
        private String createDt;
        private String updateDt;
        private int postpone;
        private int renewalType;
        private int autoRenew;
        /**
         * Follows the JavaBeans boolean pattern: isUpdateType and setUpdateType expose a property
         * named updateType, defaulting to false.
         */
        private boolean updateType;
        /**
         * Stays null until set; the getter returns this exact list, so edits through it change
         * this bean.
         */
        private List<UserMemberRightsBean> userMemberRights;

        public int getAutoRenew() {
            return autoRenew;
        }

        public String getCover() {
            return cover;
        }

        public String getCoverName() {
            return coverName;
        }

        public String getCreateDt() {
            return createDt;
        }

        public String getDeleteDt() {
            return deleteDt;
        }

        public int getEffectiveDay() {
            return effectiveDay;
        }

        public String getEffectiveDuration() {
            return effectiveDuration;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getLineOn() {
            return lineOn;
        }

        public int getPostpone() {
            return postpone;
        }

        public int getProductId() {
            return productId;
        }

        public int getRenewalType() {
            return renewalType;
        }

        public int getState() {
            return state;
        }

        public String getSuffix() {
            return suffix;
        }

        public int getType() {
            return type;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public String getUrl() {
            return url;
        }

        public List<UserMemberRightsBean> getUserMemberRights() {
            return userMemberRights;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean; bean-style tools read it as
         * property updateType.
         */
        public boolean isUpdateType() {
            return updateType;
        }

        public void setAutoRenew(int autoRenew) {
            this.autoRenew = autoRenew;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCoverName(String coverName) {
            this.coverName = coverName;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public void setDeleteDt(String deleteDt) {
            this.deleteDt = deleteDt;
        }

        public void setEffectiveDay(int effectiveDay) {
            this.effectiveDay = effectiveDay;
        }

        public void setEffectiveDuration(String effectiveDuration) {
            this.effectiveDuration = effectiveDuration;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLineOn(int lineOn) {
            this.lineOn = lineOn;
        }

        public void setPostpone(int postpone) {
            this.postpone = postpone;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setRenewalType(int renewalType) {
            this.renewalType = renewalType;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }

        public void setUpdateType(boolean updateType) {
            this.updateType = updateType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserMemberRights(List<UserMemberRightsBean> userMemberRights) {
            this.userMemberRights = userMemberRights;
        }

        /**
         * Static and nested inside UserMemberBean, so its full name is
         * LoginUserInfo.UserMemberBean.UserMemberRightsBean. It shares no state with its
         * container, and memberId is not checked against the container's id.
         */
        public static class UserMemberRightsBean implements Serializable {

            private int id;
            private int memberId;
            private int rightsId;
            private String rightsName;
            private String cycleDuration;
            /**
             * cycleDay, count and cycleCount are stored independently; changing one never
             * recomputes another, and none is range-checked.
             */
            private int cycleDay;
            private int count;
            private int cycleCount;
            private String unit;
            /**
             * quantitative is an int, not a boolean, so any value is accepted, not just 0 and 1.
             */
            private int quantitative;
            private String code;
            private String url;

            public String getCode() {
                return code;
            }

            public int getCount() {
                return count;
            }

            public int getCycleCount() {
                return cycleCount;
            }

            public int getCycleDay() {
                return cycleDay;
            }

            public String getCycleDuration() {
                return cycleDuration;
            }

            public int getId() {
                return id;
            }

            public int getMemberId() {
                return memberId;
            }

            public int getQuantitative() {
                return quantitative;
            }

            public int getRightsId() {
                return rightsId;
            }

            public String getRightsName() {
                return rightsName;
            }

            public String getUnit() {
                return unit;
            }

            public String getUrl() {
                return url;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setCycleCount(int cycleCount) {
                this.cycleCount = cycleCount;
            }

            public void setCycleDay(int cycleDay) {
                this.cycleDay = cycleDay;
            }

            public void setCycleDuration(String cycleDuration) {
                this.cycleDuration = cycleDuration;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setQuantitative(int quantitative) {
                this.quantitative = quantitative;
            }

            public void setRightsId(int rightsId) {
                this.rightsId = rightsId;
            }

            public void setRightsName(String rightsName) {
                this.rightsName = rightsName;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Two counters that default to 0 when unset. Nothing links friendAskCount to friendCount or
     * stops either going negative.
     */
    public static class ProfileBean implements Serializable {

        private int friendAskCount;
        private int friendCount;

        public int getFriendAskCount() {
            return friendAskCount;
        }

        public int getFriendCount() {
            return friendCount;
        }

        public void setFriendAskCount(int friendAskCount) {
            this.friendAskCount = friendAskCount;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }
    }

    /**
     * One membership record in the outer list. Its uid is stored separately from the outer uid,
     * and no code checks that they match. Like the other nested beans, it uses identity equality,
     * so duplicate records with identical values are kept as distinct list entries.
     */
    public static class RuserMemberListBean implements Serializable {

        private int id;
        private int uid;
        private int memberId;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a real id of 0.
         */
        private int activationCodeId;
        private String bindDt;
        /**
         * activateDt here is a separate value from the outer activationDt; they are not copied
         * into each other.
         */
        private String activateDt;
        private String expiredDt;
        private String createDt;
        private String updateDt;
        private int state;
        /**
         * Typed as UserMemberBeanX, a class distinct from UserMemberBean even though its fields
         * are a superset. An instance of one cannot be assigned to the other, so moving data
         * between them means copying field by field.
         */
        private UserMemberBeanX userMember;
        /**
         * A null value means never set; an empty list is a different, valid state the caller can
         * supply.
         */
        private List<UserRightsListBean> userRightsList;

        public String getActivateDt() {
            return activateDt;
        }

        public int getActivationCodeId() {
            return activationCodeId;
        }

        public String getBindDt() {
            return bindDt;
        }

        public String getCreateDt() {
            return createDt;
        }

        public String getExpiredDt() {
            return expiredDt;
        }

        public int getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getState() {
            return state;
        }

        public int getUid() {
            return uid;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        /**
         * Returns the live nested object or null.
         */
        public UserMemberBeanX getUserMember() {
            return userMember;
        }

        /**
         * Returns the stored list itself, so removals or additions through it change this record.
         */
        public List<UserRightsListBean> getUserRightsList() {
            return userRightsList;
        }

        public void setActivateDt(String activateDt) {
            this.activateDt = activateDt;
        }

        public void setActivationCodeId(int activationCodeId) {
            this.activationCodeId = activationCodeId;
        }

        public void setBindDt(String bindDt) {
            this.bindDt = bindDt;
        }

        public void setCreateDt(String createDt) {
            this.createDt = createDt;
        }

        public void setExpiredDt(String expiredDt) {
            this.expiredDt = expiredDt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }

        public void setUserMember(UserMemberBeanX userMember) {
            this.userMember = userMember;
        }

        /**
         * Stores the reference; the caller's later changes to the list show through.
         */
        public void setUserRightsList(List<UserRightsListBean> userRightsList) {
            this.userRightsList = userRightsList;
        }

        /**
         * Holds the same fields as UserMemberBean plus channel. Because it is a separate static
         * class, code written for UserMemberBean does not accept it.
         */
        public static class UserMemberBeanX implements Serializable {

            private int id;
            private int productId;
            private String cover;
            /**
             * The one field this class has that UserMemberBean lacks; it defaults to null.
             */
            private String channel;
            private String img;
            private int state;
            private String url;
            private String gradeName;
            private int type;
            private String effectiveDuration;
            private int effectiveDay;
            private int lineOn;
            private String coverName;
            private String suffix;
            private String deleteDt;
            private String createDt;
            private String updateDt;
            private int postpone;
            private int renewalType;
            private int autoRenew;
            /**
             * Boolean property exposed as isUpdateType and setUpdateType, defaulting to false.
             */
            private boolean updateType;
            private List<UserMemberRightsBeanX> userMemberRights;

            public int getAutoRenew() {
                return autoRenew;
            }

            public String getChannel() {
                return channel;
            }

            public String getCover() {
                return cover;
            }

            public String getCoverName() {
                return coverName;
            }

            public String getCreateDt() {
                return createDt;
            }

            public String getDeleteDt() {
                return deleteDt;
            }

            public int getEffectiveDay() {
                return effectiveDay;
            }

            public String getEffectiveDuration() {
                return effectiveDuration;
            }

            public String getGradeName() {
                return gradeName;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public int getLineOn() {
                return lineOn;
            }

            public int getPostpone() {
                return postpone;
            }

            public int getProductId() {
                return productId;
            }

            public int getRenewalType() {
                return renewalType;
            }

            public int getState() {
                return state;
            }

            public String getSuffix() {
                return suffix;
            }

            public int getType() {
                return type;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public String getUrl() {
                return url;
            }

            public List<UserMemberRightsBeanX> getUserMemberRights() {
                return userMemberRights;
            }

            public boolean isUpdateType() {
                return updateType;
            }

            public void setAutoRenew(int autoRenew) {
                this.autoRenew = autoRenew;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCoverName(String coverName) {
                this.coverName = coverName;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public void setDeleteDt(String deleteDt) {
                this.deleteDt = deleteDt;
            }

            public void setEffectiveDay(int effectiveDay) {
                this.effectiveDay = effectiveDay;
            }

            public void setEffectiveDuration(String effectiveDuration) {
                this.effectiveDuration = effectiveDuration;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLineOn(int lineOn) {
                this.lineOn = lineOn;
            }

            public void setPostpone(int postpone) {
                this.postpone = postpone;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setRenewalType(int renewalType) {
                this.renewalType = renewalType;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }

            public void setUpdateType(boolean updateType) {
                this.updateType = updateType;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUserMemberRights(List<UserMemberRightsBeanX> userMemberRights) {
                this.userMemberRights = userMemberRights;
            }

            /**
             * Field-for-field the same as UserMemberRightsBean but a distinct type, so lists of
             * one cannot be assigned to lists of the other.
             */
            public static class UserMemberRightsBeanX implements Serializable {

                private int id;
                private int memberId;
                private int rightsId;
                private String rightsName;
                private String cycleDuration;
                private int cycleDay;
                private int count;
                private int cycleCount;
                private String unit;
                private int quantitative;
                private String code;
                private String url;

                public String getCode() {
                    return code;
                }

                public int getCount() {
                    return count;
                }

                public int getCycleCount() {
                    return cycleCount;
                }

                public int getCycleDay() {
                    return cycleDay;
                }

                public String getCycleDuration() {
                    return cycleDuration;
                }

                public int getId() {
                    return id;
                }

                public int getMemberId() {
                    return memberId;
                }

                public int getQuantitative() {
                    return quantitative;
                }

                public int getRightsId() {
                    return rightsId;
                }

                public String getRightsName() {
                    return rightsName;
                }

                public String getUnit() {
                    return unit;
                }

                public String getUrl() {
                    return url;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setCycleCount(int cycleCount) {
                    this.cycleCount = cycleCount;
                }

                public void setCycleDay(int cycleDay) {
                    this.cycleDay = cycleDay;
                }

                public void setCycleDuration(String cycleDuration) {
                    this.cycleDuration = cycleDuration;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setMemberId(int memberId) {
                    this.memberId = memberId;
                }

                public void setQuantitative(int quantitative) {
                    this.quantitative = quantitative;
                }

                public void setRightsId(int rightsId) {
                    this.rightsId = rightsId;
                }

                public void setRightsName(String rightsName) {
                    this.rightsName = rightsName;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * Per-rights usage entry for a membership record: three counters, timestamps as text, and
         * an optional rights description. Its uid and ruserMemberId are plain values, with no code
         * tying them to the enclosing record's uid or id.
         */
        public static class UserRightsListBean implements Serializable {

            private int id;
            private int ruserMemberId;
            private int rightsId;
            /**
             * leftCount, totalCount and useCount are independent fields. With totalCount 10 and
             * leftCount 10, calling setUseCount(3) leaves leftCount at 10, because nothing
             * subtracts, and negative values are accepted.
             */
            private int leftCount;
            private int totalCount;
            private int uid;
            private int useCount;
            private String createDt;
            private String updateDt;
            private String deleteDt;
            /**
             * Stored as text only; nothing here blocks use before this time.
             */
            private String nextUseStartDt;
            /**
             * Null until setRights is called.
             */
            private RightsBean rights;

            public String getCreateDt() {
                return createDt;
            }

            public String getDeleteDt() {
                return deleteDt;
            }

            public int getId() {
                return id;
            }

            public int getLeftCount() {
                return leftCount;
            }

            public String getNextUseStartDt() {
                return nextUseStartDt;
            }

            public RightsBean getRights() {
                return rights;
            }

            public int getRightsId() {
                return rightsId;
            }

            public int getRuserMemberId() {
                return ruserMemberId;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getUid() {
                return uid;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public int getUseCount() {
                return useCount;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public void setDeleteDt(String deleteDt) {
                this.deleteDt = deleteDt;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Stores the value as given, so a negative leftCount is accepted unchanged.
             */
            public void setLeftCount(int leftCount) {
                this.leftCount = leftCount;
            }

            public void setNextUseStartDt(String nextUseStartDt) {
                this.nextUseStartDt = nextUseStartDt;
            }

            public void setRights(RightsBean rights) {
                this.rights = rights;
            }

            public void setRightsId(int rightsId) {
                this.rightsId = rightsId;
            }

            public void setRuserMemberId(int ruserMemberId) {
                this.ruserMemberId = ruserMemberId;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }

            /**
             * Does not touch leftCount or totalCount; callers that track usage must update those
             * themselves.
             */
            public void setUseCount(int useCount) {
                this.useCount = useCount;
            }

            /**
             * Static nested under UserRightsListBean and shared by reference when set. The same
             * RightsBean instance can be attached to several usage entries, and a change through
             * one is seen by all.
             */
            public static class RightsBean implements Serializable {

                private int id;
                private String name;
                /**
                 * name and dispName, like url and dispUrl, are separate fields. None falls back to
                 * its pair when null.
                 */
                private String dispName;
                private String url;
                private String detailDesc;
                private int indexDisplay;
                /**
                 * sort is only stored; the class does not implement Comparable. Ordering by it
                 * must be done by the caller, and equal sort values have no tie-breaker here.
                 */
                private int sort;
                private int quantitative;
                private String unit;
                private String code;
                /**
                 * Defaults to false when unset. Per the JavaBeans pattern, the accessor is
                 * isHasRights and the property name is hasRights.
                 */
                private boolean hasRights;
                private String deleteDt;
                private String createDt;
                private String updateDt;
                private String dispUrl;
                /**
                 * A rights-level expiry kept as text, separate from the membership record's
                 * expiredDt; neither is checked against the other.
                 */
                private String expiredDt;

                public String getCode() {
                    return code;
                }

                public String getCreateDt() {
                    return createDt;
                }

                public String getDeleteDt() {
                    return deleteDt;
                }

                public String getDetailDesc() {
                    return detailDesc;
                }

                public String getDispName() {
                    return dispName;
                }

                public String getDispUrl() {
                    return dispUrl;
                }

                public String getExpiredDt() {
                    return expiredDt;
                }

                public int getId() {
                    return id;
                }

                public int getIndexDisplay() {
                    return indexDisplay;
                }

                public String getName() {
                    return name;
                }

                public int getQuantitative() {
                    return quantitative;
                }

                public int getSort() {
                    return sort;
                }

                public String getUnit() {
                    return unit;
                }

                public String getUpdateDt() {
                    return updateDt;
                }

                public String getUrl() {
                    return url;
                }

                /**
                 * Returns false for a freshly built instance until setHasRights(true) is called.
                 */
                public boolean isHasRights() {
                    return hasRights;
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

                public void setDetailDesc(String detailDesc) {
                    this.detailDesc = detailDesc;
                }

                public void setDispName(String dispName) {
                    this.dispName = dispName;
                }

                public void setDispUrl(String dispUrl) {
                    this.dispUrl = dispUrl;
                }

                public void setExpiredDt(String expiredDt) {
                    this.expiredDt = expiredDt;
                }

                /**
                 * Accepts either value with no relation to expiredDt or deleteDt.
                 */
                public void setHasRights(boolean hasRights) {
                    this.hasRights = hasRights;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIndexDisplay(int indexDisplay) {
                    this.indexDisplay = indexDisplay;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setQuantitative(int quantitative) {
                    this.quantitative = quantitative;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public void setUpdateDt(String updateDt) {
                    this.updateDt = updateDt;
                }

                /**
                 * Stores the URL text as given; no format check is made, and null is accepted.
                 */
                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
