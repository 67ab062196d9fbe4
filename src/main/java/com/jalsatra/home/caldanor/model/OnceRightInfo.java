/*
 * Holds one record as a tree of mutable beans with no logic of its own. The top level keeps scalar
 * and Object-typed values, one ProfileBean, and a list of RuserMemberListBean entries; each entry
 * holds one UserMemberBean and a list of UserRightsListBean entries, and each of those holds one
 * RightsBean. Every getter returns its field and every setter overwrites it, so no call order is
 * required. Lists and nested beans are stored and handed back by reference, not copied. Ids that
 * appear at several levels are separate fields, and nothing here keeps them consistent.
 */
package com.jalsatra.home.caldanor.model;

import java.util.List;

/**
 * No constructor or initializer sets any field, so a new instance has every reference null and
 * every int 0. A 0 read back from an int getter therefore looks the same as a value that was never
 * set.
 */
public class OnceRightInfo {

    /**
     * Typed Object, like many fields in this class, so any value is accepted without checks and a
     * reader must test its runtime type before casting. By contrast, RuserMemberListBean keeps its
     * activateDt as a String.
     */
    private Object activationDt;
    /**
     * A plain int with no range check; any int is stored, and 0 is also what an unset instance
     * reports.
     */
    private int activationState;
    private Object avatar;
    /**
     * Stored as a raw String with no parsing or format check, so an empty or malformed date is
     * kept as given.
     */
    private String bindDt;
    private String birthday;
    private Object bp;
    private Object city;
    private String createTime;
    private Object dept;
    private Object deptCode;
    /**
     * Object at this level, while RuserMemberListBean and RightsBean each declare their own
     * expiredDt as a String. Setting one never changes the others.
     */
    private Object expiredDt;
    private Object fbg;
    /**
     * Kept as an int and separate from the Object-typed monthPatient. The class never derives one
     * from the other, so they can disagree.
     */
    private int fdMonthPatient;
    /**
     * An int, separate from the Object-typed sumPatient. Writing one leaves the other untouched.
     */
    private int fdSumPatient;
    /**
     * Whole numbers only, since the field is an int; a fractional height would have to be rounded
     * before setHeight. PatientListInfo keeps its height as a Double instead.
     */
    private int height;
    private Object hospital;
    private int inaugurationState;
    private Object monthPatient;
    private String name;
    private String openid;
    private Object pbg2h;
    private String phone;
    private Object professionalCertificate;
    /**
     * Null until setProfile is called. A chained call such as getProfile().getFriendCount() on a
     * fresh instance throws NullPointerException.
     */
    private ProfileBean profile;
    private Object province;
    private Object remark;
    private int role;
    /**
     * Null on a fresh instance, so callers must tell null apart from an empty list before
     * iterating.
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
    private int uid;
    /**
     * Typed Object here, while RuserMemberListBean.userMember is a typed UserMemberBean. The two
     * are unrelated fields.
     */
    private Object userMember;
    /**
     * An int like height, so fractional weights cannot be held.
     */
    private int weight;

    public Object getActivationDt() {
        return activationDt;
    }

    public void setActivationDt(Object activationDt) {
        this.activationDt = activationDt;
    }

    public int getActivationState() {
        return activationState;
    }

    public void setActivationState(int activationState) {
        this.activationState = activationState;
    }

    public Object getAvatar() {
        return avatar;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public String getBindDt() {
        return bindDt;
    }

    public void setBindDt(String bindDt) {
        this.bindDt = bindDt;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Object getBp() {
        return bp;
    }

    public void setBp(Object bp) {
        this.bp = bp;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getDept() {
        return dept;
    }

    public void setDept(Object dept) {
        this.dept = dept;
    }

    public Object getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(Object deptCode) {
        this.deptCode = deptCode;
    }

    public Object getExpiredDt() {
        return expiredDt;
    }

    public void setExpiredDt(Object expiredDt) {
        this.expiredDt = expiredDt;
    }

    public Object getFbg() {
        return fbg;
    }

    public void setFbg(Object fbg) {
        this.fbg = fbg;
    }

    public int getFdMonthPatient() {
        return fdMonthPatient;
    }

    public void setFdMonthPatient(int fdMonthPatient) {
        this.fdMonthPatient = fdMonthPatient;
    }

    public int getFdSumPatient() {
        return fdSumPatient;
    }

    public void setFdSumPatient(int fdSumPatient) {
        this.fdSumPatient = fdSumPatient;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Object getHospital() {
        return hospital;
    }

    public void setHospital(Object hospital) {
        this.hospital = hospital;
    }

    public int getInaugurationState() {
        return inaugurationState;
    }

    public void setInaugurationState(int inaugurationState) {
        this.inaugurationState = inaugurationState;
    }

    public Object getMonthPatient() {
        return monthPatient;
    }

    public void setMonthPatient(Object monthPatient) {
        this.monthPatient = monthPatient;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public Object getPbg2h() {
        return pbg2h;
    }

    public void setPbg2h(Object pbg2h) {
        this.pbg2h = pbg2h;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getProfessionalCertificate() {
        return professionalCertificate;
    }

    public void setProfessionalCertificate(Object professionalCertificate) {
        this.professionalCertificate = professionalCertificate;
    }

    /**
     * Returns the stored ProfileBean itself, so setter calls on the result change this record's
     * profile directly.
     */
    public ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object's contents.
     */
    public List<RuserMemberListBean> getRuserMemberList() {
        return ruserMemberList;
    }

    /**
     * Keeps the caller's list reference as is. Later changes the caller makes to that list show
     * through getRuserMemberList, and passing null clears the field.
     */
    public void setRuserMemberList(List<RuserMemberListBean> ruserMemberList) {
        this.ruserMemberList = ruserMemberList;
    }

    public Object getSbp() {
        return sbp;
    }

    public void setSbp(Object sbp) {
        this.sbp = sbp;
    }

    public String getServiceRange() {
        return serviceRange;
    }

    public void setServiceRange(String serviceRange) {
        this.serviceRange = serviceRange;
    }

    public int getServiceState() {
        return serviceState;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Object getSkilledIn() {
        return skilledIn;
    }

    public void setSkilledIn(Object skilledIn) {
        this.skilledIn = skilledIn;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Object getSumPatient() {
        return sumPatient;
    }

    public void setSumPatient(Object sumPatient) {
        this.sumPatient = sumPatient;
    }

    public Object getTitle() {
        return title;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getTitleCertificate() {
        return titleCertificate;
    }

    public void setTitleCertificate(Object titleCertificate) {
        this.titleCertificate = titleCertificate;
    }

    public Object getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(Object titleCode) {
        this.titleCode = titleCode;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public Object getUserMember() {
        return userMember;
    }

    public void setUserMember(Object userMember) {
        this.userMember = userMember;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Static nested class, so it is created on its own with new OnceRightInfo.ProfileBean() and
     * needs no outer instance. Its two counters start at 0 and accept any int, negatives included;
     * neither is derived from the other.
     */
    public static class ProfileBean {

        private int friendAskCount;
        private int friendCount;

        public int getFriendAskCount() {
            return friendAskCount;
        }

        public void setFriendAskCount(int friendAskCount) {
            this.friendAskCount = friendAskCount;
        }

        public int getFriendCount() {
            return friendCount;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }
    }

    /**
     * One membership entry. It holds its own ids and date strings plus a UserMemberBean and a list
     * of rights usage records, and all are set independently through the accessors below.
     */
    public static class RuserMemberListBean {

        private String activateDt;
        private int activationCodeId;
        private String bindDt;
        private Object createDt;
        private String expiredDt;
        private int id;
        /**
         * Stored apart from userMember.getId(); nothing checks that the two match, so code that
         * relies on either must pick one and read it consistently.
         */
        private int memberId;
        private int state;
        /**
         * A separate copy of a uid, as are the top-level uid and UserRightsListBean.uid. Setting
         * one never updates the others.
         */
        private int uid;
        private Object updateDt;
        /**
         * Null until setUserMember is called, so reading its fields through getUserMember() needs
         * a null check first.
         */
        private UserMemberBean userMember;
        /**
         * Stored and returned by reference like the top-level list, and null until set.
         */
        private List<UserRightsListBean> userRightsList;

        public String getActivateDt() {
            return activateDt;
        }

        public void setActivateDt(String activateDt) {
            this.activateDt = activateDt;
        }

        public int getActivationCodeId() {
            return activationCodeId;
        }

        public void setActivationCodeId(int activationCodeId) {
            this.activationCodeId = activationCodeId;
        }

        public String getBindDt() {
            return bindDt;
        }

        public void setBindDt(String bindDt) {
            this.bindDt = bindDt;
        }

        public Object getCreateDt() {
            return createDt;
        }

        public void setCreateDt(Object createDt) {
            this.createDt = createDt;
        }

        public String getExpiredDt() {
            return expiredDt;
        }

        public void setExpiredDt(String expiredDt) {
            this.expiredDt = expiredDt;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public Object getUpdateDt() {
            return updateDt;
        }

        public void setUpdateDt(Object updateDt) {
            this.updateDt = updateDt;
        }

        public UserMemberBean getUserMember() {
            return userMember;
        }

        /**
         * Replaces the whole nested bean reference; the previous UserMemberBean is no longer
         * reachable through this entry.
         */
        public void setUserMember(UserMemberBean userMember) {
            this.userMember = userMember;
        }

        public List<UserRightsListBean> getUserRightsList() {
            return userRightsList;
        }

        /**
         * Keeps the caller's list reference, so the caller and this entry share one list
         * afterwards.
         */
        public void setUserRightsList(List<UserRightsListBean> userRightsList) {
            this.userRightsList = userRightsList;
        }

        /**
         * Holds the description of one membership grade as plain fields. Date values are kept as
         * Strings, except deleteDt, which is Object.
         */
        public static class UserMemberBean {

            private String cover;
            private Object coverName;
            private String createDt;
            private Object deleteDt;
            /**
             * An int kept alongside the String effectiveDuration. The class converts between
             * neither, so both must be set if both are read.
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
             * Typed Object, so whatever value is assigned is kept without checks, and readers must
             * cast it.
             */
            private Object userMemberRights;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public Object getCoverName() {
                return coverName;
            }

            public void setCoverName(Object coverName) {
                this.coverName = coverName;
            }

            public String getCreateDt() {
                return createDt;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public Object getDeleteDt() {
                return deleteDt;
            }

            public void setDeleteDt(Object deleteDt) {
                this.deleteDt = deleteDt;
            }

            public int getEffectiveDay() {
                return effectiveDay;
            }

            public void setEffectiveDay(int effectiveDay) {
                this.effectiveDay = effectiveDay;
            }

            public String getEffectiveDuration() {
                return effectiveDuration;
            }

            public void setEffectiveDuration(String effectiveDuration) {
                this.effectiveDuration = effectiveDuration;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }

            public Object getUserMemberRights() {
                return userMemberRights;
            }

            public void setUserMemberRights(Object userMemberRights) {
                this.userMemberRights = userMemberRights;
            }
        }

        /**
         * One usage record for a right. totalCount, useCount and leftCount are three independent
         * ints; for example, setUseCount(3) leaves leftCount at whatever it held, so any
         * arithmetic linking them must be done by the caller.
         */
        public static class UserRightsListBean {

            private String createDt;
            private Object deleteDt;
            private int id;
            private int leftCount;
            /**
             * Typed Object while the other date fields in this class are Strings, so its runtime
             * type must be checked before use.
             */
            private Object nextUseStartDt;
            /**
             * Null until setRights is called, and chained reads such as getRights().getName() fail
             * on a fresh instance.
             */
            private RightsBean rights;
            /**
             * Separate from rights.getId(). Replacing the RightsBean through setRights does not
             * update this id.
             */
            private int rightsId;
            /**
             * Not tied to the id of the enclosing RuserMemberListBean; the link exists only if
             * callers set equal values.
             */
            private int ruserMemberId;
            private int totalCount;
            private int uid;
            private String updateDt;
            private int useCount;

            public String getCreateDt() {
                return createDt;
            }

            public void setCreateDt(String createDt) {
                this.createDt = createDt;
            }

            public Object getDeleteDt() {
                return deleteDt;
            }

            public void setDeleteDt(Object deleteDt) {
                this.deleteDt = deleteDt;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLeftCount() {
                return leftCount;
            }

            /**
             * Accepts any int, so a negative count is stored as given; no lower bound is enforced.
             */
            public void setLeftCount(int leftCount) {
                this.leftCount = leftCount;
            }

            public Object getNextUseStartDt() {
                return nextUseStartDt;
            }

            public void setNextUseStartDt(Object nextUseStartDt) {
                this.nextUseStartDt = nextUseStartDt;
            }

            public RightsBean getRights() {
                return rights;
            }

            public void setRights(RightsBean rights) {
                this.rights = rights;
            }

            public int getRightsId() {
                return rightsId;
            }

            public void setRightsId(int rightsId) {
                this.rightsId = rightsId;
            }

            public int getRuserMemberId() {
                return ruserMemberId;
            }

            public void setRuserMemberId(int ruserMemberId) {
                this.ruserMemberId = ruserMemberId;
            }

            public int getTotalCount() {
                return totalCount;
            }

            /**
             * Stored on its own; it is not checked against useCount or leftCount.
             */
            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getUpdateDt() {
                return updateDt;
            }

            public void setUpdateDt(String updateDt) {
                this.updateDt = updateDt;
            }

            public int getUseCount() {
                return useCount;
            }

            public void setUseCount(int useCount) {
                this.useCount = useCount;
            }

            /**
             * Describes one right through display strings, ordering ints, and a boolean flag. Like
             * the other beans here it only stores what it is given.
             */
            public static class RightsBean {

                private String code;
                private String createDt;
                private Object deleteDt;
                private String detailDesc;
                private String dispName;
                private String dispUrl;
                private String expiredDt;
                /**
                 * Defaults to false on a new instance, so an unset flag reads the same as an
                 * explicit false.
                 */
                private boolean hasRights;
                private int id;
                private int indexDisplay;
                private String name;
                private int quantitative;
                /**
                 * Only stored; nothing in these classes orders lists by it, so any sorting must be
                 * done where the list is read.
                 */
                private int sort;
                private String unit;
                private String updateDt;
                private String url;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getCreateDt() {
                    return createDt;
                }

                public void setCreateDt(String createDt) {
                    this.createDt = createDt;
                }

                public Object getDeleteDt() {
                    return deleteDt;
                }

                public void setDeleteDt(Object deleteDt) {
                    this.deleteDt = deleteDt;
                }

                public String getDetailDesc() {
                    return detailDesc;
                }

                public void setDetailDesc(String detailDesc) {
                    this.detailDesc = detailDesc;
                }

                public String getDispName() {
                    return dispName;
                }

                public void setDispName(String dispName) {
                    this.dispName = dispName;
                }

                public String getDispUrl() {
                    return dispUrl;
                }

                public void setDispUrl(String dispUrl) {
                    this.dispUrl = dispUrl;
                }

                public String getExpiredDt() {
                    return expiredDt;
                }

                public void setExpiredDt(String expiredDt) {
                    this.expiredDt = expiredDt;
                }

                /**
                 * Uses the is prefix with a boolean return, so JavaBeans introspection reports the
                 * property as hasRights, paired with setHasRights.
                 */
                public boolean isHasRights() {
                    return hasRights;
                }

                public void setHasRights(boolean hasRights) {
                    this.hasRights = hasRights;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIndexDisplay() {
                    return indexDisplay;
                }

                public void setIndexDisplay(int indexDisplay) {
                    this.indexDisplay = indexDisplay;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getQuantitative() {
                    return quantitative;
                }

                public void setQuantitative(int quantitative) {
                    this.quantitative = quantitative;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getUpdateDt() {
                    return updateDt;
                }

                public void setUpdateDt(String updateDt) {
                    this.updateDt = updateDt;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
