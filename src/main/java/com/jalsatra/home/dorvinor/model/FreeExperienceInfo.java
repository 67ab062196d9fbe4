/*
 * Holds a tree of plain values that is built and read only through its getters and setters: the
 * top object carries scalar fields, one ProfileBean and a list of RuserMemberListBean entries.
 * Each entry holds one UserMemberBean and a list of UserRightsListBean, and each of those holds
 * one RightsBean. Every method reads or writes exactly one field, so nothing is derived, validated
 * or kept in step between levels, and calls can come in any order. The only state shared between
 * objects is whatever list or nested instance a caller hands to more than one setter.
 */
package com.jalsatra.home.dorvinor.model;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-arg one leaves every reference field null and every
 * int at 0 until a setter runs. No serialVersionUID is declared, so Java serialization computes
 * one from the class shape; adding, removing or retyping a field here changes that value, and
 * bytes written before the change will then fail to deserialize into the new class.
 */
public class FreeExperienceInfo implements Serializable {

    /**
     * Fields typed as Object accept any value and keep it without conversion, so readers must
     * check its runtime type before casting. When this object is serialized, each such value must
     * itself be Serializable or null, or writeObject fails with NotSerializableException.
     */
    private Object activationDt;
    /**
     * Int fields cannot be null, so an unset value and an explicit 0 look the same to callers. For
     * example, a fresh instance reports getRole() as 0 before setRole has ever been called.
     */
    private int activationState;
    private String avatar;
    private String bindDt;
    private Object birthday;
    private Object bp;
    private Object city;
    private String createTime;
    private Object dept;
    private Object deptCode;
    private Object expiredDt;
    private Object fbg;
    private int fdMonthPatient;
    private int fdSumPatient;
    private int height;
    private Object hospital;
    private int inaugurationState;
    private Object monthPatient;
    private String name;
    private Object openid;
    private Object pbg2h;
    private String phone;
    private Object professionalCertificate;
    private ProfileBean profile;
    private Object province;
    private Object remark;
    private int role;
    /**
     * Starts out null rather than empty, so code that iterates it must check for null first. For
     * serialization, the runtime List implementation and every element must be Serializable; each
     * element type declared below implements it.
     */
    private List<RuserMemberListBean> ruserMemberList;
    private Object sbp;
    private String serviceRange;
    private int serviceState;
    private int sex;
    private Object skilledIn;
    private int state;
    private Object sumPatient;
    private Object title;
    private Object titleCertificate;
    private Object titleCode;
    /**
     * No code ties this uid to the uid fields of the nested entries. Setting it to 42 leaves every
     * RuserMemberListBean and UserRightsListBean uid unchanged.
     */
    private int uid;
    /**
     * Typed as Object here, while RuserMemberListBean declares a field of the same name typed
     * UserMemberBean. Values placed here are therefore not cast or checked, and the two fields are
     * separate and unrelated in code.
     */
    private Object userMember;
    private int weight;

    public Object getActivationDt() {
        return activationDt;
    }

    public int getActivationState() {
        return activationState;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBindDt() {
        return bindDt;
    }

    public Object getBirthday() {
        return birthday;
    }

    public Object getBp() {
        return bp;
    }

    public Object getCity() {
        return city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getDept() {
        return dept;
    }

    public Object getDeptCode() {
        return deptCode;
    }

    public Object getExpiredDt() {
        return expiredDt;
    }

    public Object getFbg() {
        return fbg;
    }

    public int getFdMonthPatient() {
        return fdMonthPatient;
    }

    public int getFdSumPatient() {
        return fdSumPatient;
    }

    public int getHeight() {
        return height;
    }

    public Object getHospital() {
        return hospital;
    }

    public int getInaugurationState() {
        return inaugurationState;
    }

    public Object getMonthPatient() {
        return monthPatient;
    }

    public String getName() {
        return name;
    }

    public Object getOpenid() {
        return openid;
    }

    public Object getPbg2h() {
        return pbg2h;
    }

    public String getPhone() {
        return phone;
    }

    public Object getProfessionalCertificate() {
        return professionalCertificate;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    public Object getProvince() {
        return province;
    }

    public Object getRemark() {
        return remark;
    }

    public int getRole() {
        return role;
    }

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this object's contents directly.
     */
    public List<RuserMemberListBean> getRuserMemberList() {
        return ruserMemberList;
    }

    public Object getSbp() {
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

    public Object getSkilledIn() {
        return skilledIn;
    }

    public int getState() {
        return state;
    }

    public Object getSumPatient() {
        return sumPatient;
    }

    public Object getTitle() {
        return title;
    }

    public Object getTitleCertificate() {
        return titleCertificate;
    }

    public Object getTitleCode() {
        return titleCode;
    }

    public int getUid() {
        return uid;
    }

    public Object getUserMember() {
        return userMember;
    }

    public int getWeight() {
        return weight;
    }

    public void setActivationDt(Object activationDt) {
        this.activationDt = activationDt;
    }

    public void setActivationState(int activationState) {
        this.activationState = activationState;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindDt(String bindDt) {
        this.bindDt = bindDt;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public void setBp(Object bp) {
        this.bp = bp;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDept(Object dept) {
        this.dept = dept;
    }

    public void setDeptCode(Object deptCode) {
        this.deptCode = deptCode;
    }

    public void setExpiredDt(Object expiredDt) {
        this.expiredDt = expiredDt;
    }

    public void setFbg(Object fbg) {
        this.fbg = fbg;
    }

    public void setFdMonthPatient(int fdMonthPatient) {
        this.fdMonthPatient = fdMonthPatient;
    }

    public void setFdSumPatient(int fdSumPatient) {
        this.fdSumPatient = fdSumPatient;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHospital(Object hospital) {
        this.hospital = hospital;
    }

    public void setInaugurationState(int inaugurationState) {
        this.inaugurationState = inaugurationState;
    }

    public void setMonthPatient(Object monthPatient) {
        this.monthPatient = monthPatient;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenid(Object openid) {
        this.openid = openid;
    }

    public void setPbg2h(Object pbg2h) {
        this.pbg2h = pbg2h;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfessionalCertificate(Object professionalCertificate) {
        this.professionalCertificate = professionalCertificate;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Stores the caller's list as given, with no copy. Later changes the caller makes to that list
     * show through getRuserMemberList(), and passing null puts the field back to its unset state.
     */
    public void setRuserMemberList(List<RuserMemberListBean> ruserMemberList) {
        this.ruserMemberList = ruserMemberList;
    }

    public void setSbp(Object sbp) {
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

    public void setSkilledIn(Object skilledIn) {
        this.skilledIn = skilledIn;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSumPatient(Object sumPatient) {
        this.sumPatient = sumPatient;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setTitleCertificate(Object titleCertificate) {
        this.titleCertificate = titleCertificate;
    }

    public void setTitleCode(Object titleCode) {
        this.titleCode = titleCode;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserMember(Object userMember) {
        this.userMember = userMember;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing FreeExperienceInfo and can be
     * created, stored or serialized on its own. Both counters are Object-typed, so they may hold
     * numbers, strings or null, depending on what was set.
     */
    public static class ProfileBean implements Serializable{

        private Object friendAskCount;
        private Object friendCount;

        public Object getFriendAskCount() {
            return friendAskCount;
        }

        public Object getFriendCount() {
            return friendCount;
        }

        public void setFriendAskCount(Object friendAskCount) {
            this.friendAskCount = friendAskCount;
        }

        public void setFriendCount(Object friendCount) {
            this.friendCount = friendCount;
        }
    }

    /**
     * One element of the outer list. It is static, so it can be built with new
     * FreeExperienceInfo.RuserMemberListBean() without an outer instance. It groups one
     * UserMemberBean with a list of UserRightsListBean, and nothing here links its own id to any
     * field of those children.
     */
    public static class RuserMemberListBean implements Serializable{

        private String activateDt;
        private int activationCodeId;
        private String bindDt;
        private Object createDt;
        /**
         * Declared as String here but as Object in the outer class. Code that copies between the
         * two has to convert explicitly, and assigning the outer value directly will not compile.
         */
        private String expiredDt;
        private int id;
        /**
         * Stored separately from userMember.getId(). Changing either one leaves the other as it
         * was, so anything that needs them to agree must set both.
         */
        private int memberId;
        private int state;
        private int uid;
        private Object updateDt;
        private UserMemberBean userMember;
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

        public Object getCreateDt() {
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

        public Object getUpdateDt() {
            return updateDt;
        }

        public UserMemberBean getUserMember() {
            return userMember;
        }

        /**
         * Returns null until setUserRightsList is called. Otherwise it returns the same list
         * instance that was passed in, not a copy.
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

        public void setCreateDt(Object createDt) {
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

        public void setUpdateDt(Object updateDt) {
            this.updateDt = updateDt;
        }

        public void setUserMember(UserMemberBean userMember) {
            this.userMember = userMember;
        }

        public void setUserRightsList(List<UserRightsListBean> userRightsList) {
            this.userRightsList = userRightsList;
        }

        /**
         * Nested inside RuserMemberListBean but static, so it exists independently of any entry
         * and can be shared by several entries if the same instance is set on each. Its id is
         * stored separately from the entry's memberId.
         */
        public static class UserMemberBean implements Serializable{

            private String cover;
            private Object coverName;
            private String createDt;
            private Object deleteDt;
            /**
             * An int that is separate from the String effectiveDuration. Setting effectiveDay to
             * 30 leaves effectiveDuration at its previous value, and nothing converts between the
             * two.
             */
            private int effectiveDay;
            private String effectiveDuration;
            private String gradeName;
            private int id;
            private String img;
            private int state;
            private String suffix;
            private String updateDt;
            /**
             * Typed as Object, unlike the UserRightsListBean list held one level up. No code fills
             * one from the other.
             */
            private Object userMemberRights;

            public String getCover() {
                return cover;
            }

            public Object getCoverName() {
                return coverName;
            }

            public String getCreateDt() {
                return createDt;
            }

            public Object getDeleteDt() {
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

            public int getState() {
                return state;
            }

            public String getSuffix() {
                return suffix;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public Object getUserMemberRights() {
                return userMemberRights;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCoverName(Object coverName) {
                this.coverName = coverName;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public void setDeleteDt(Object deleteDt) {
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

            public void setState(int state) {
                this.state = state;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }

            public void setUserMemberRights(Object userMemberRights) {
                this.userMemberRights = userMemberRights;
            }
        }

        /**
         * One element of an entry's userRightsList. It carries usage counters and one RightsBean.
         * Its ruserMemberId and rightsId are plain ints that the code never compares against the
         * parent's id or against rights.getId().
         */
        public static class UserRightsListBean implements Serializable{

            private String createDt;
            private Object deleteDt;
            private int id;
            /**
             * leftCount, totalCount and useCount are three independent ints, and none is computed
             * from the others. If totalCount is 10 and useCount is then set to 3, leftCount keeps
             * whatever it held before, 0 if never set, until setLeftCount is called.
             */
            private int leftCount;
            private Object nextUseStartDt;
            /**
             * May be null while rightsId still holds a nonzero value, or the reverse, because the
             * two are set through separate setters.
             */
            private RightsBean rights;
            private int rightsId;
            /**
             * Holds only a number. The object does not point back to its parent
             * RuserMemberListBean, so walking from a right up to its entry requires searching the
             * outer lists.
             */
            private int ruserMemberId;
            private int totalCount;
            private int uid;
            private String updateDt;
            private int useCount;

            public String getCreateDt() {
                return createDt;
            }

            public Object getDeleteDt() {
                return deleteDt;
            }

            public int getId() {
                return id;
            }

            public int getLeftCount() {
                return leftCount;
            }

            public Object getNextUseStartDt() {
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

            public void setDeleteDt(Object deleteDt) {
                this.deleteDt = deleteDt;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Stores any int exactly as given, including negative values or values above
             * totalCount. No bound is applied here.
             */
            public void setLeftCount(int leftCount) {
                this.leftCount = leftCount;
            }

            public void setNextUseStartDt(Object nextUseStartDt) {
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

            public void setUseCount(int useCount) {
                this.useCount = useCount;
            }

            /**
             * Innermost level of the tree, reached through getRuserMemberList(), then
             * getUserRightsList(), then getRights(). Each hop can return null, so every step needs
             * a check before the next call.
             */
            public static class RightsBean implements Serializable{

                private String code;
                private String createDt;
                private Object deleteDt;
                private String detailDesc;
                private String dispName;
                private String dispUrl;
                private String expiredDt;
                /**
                 * Primitive boolean, so an instance never given a value reports false rather than
                 * an absent state.
                 */
                private boolean hasRights;
                private int id;
                private int indexDisplay;
                private String name;
                private int quantitative;
                /**
                 * sort and indexDisplay default to 0 and are only stored here. No ordering or
                 * filtering is performed in this class.
                 */
                private int sort;
                private String unit;
                private String updateDt;
                private String url;

                public String getCode() {
                    return code;
                }

                public String getCreateDt() {
                    return createDt;
                }

                public Object getDeleteDt() {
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
                 * The boolean getter follows the JavaBeans is-prefix form, so bean introspection
                 * exposes it as the property hasRights, paired with setHasRights. Renaming either
                 * method changes or splits that property for any tool that relies on accessor
                 * names.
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

                public void setDeleteDt(Object deleteDt) {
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

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
