package com.jalsatra.home.dorvinor.model;

import java.io.Serializable;
import java.util.List;

/**
 * 会员卡（会员卡信息、权益列表）
 */
public class MemberCardsInfo implements Serializable {

    private Long id;
    private int memberId;
    private int state;
    private String bindDt;
    private String expiredDt;
    private UserMemberBean userMember;
    private List<UserRightsListBean> userRightsList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public String getBindDt() {
        return bindDt;
    }

    public void setBindDt(String bindDt) {
        this.bindDt = bindDt;
    }

    public String getExpiredDt() {
        return expiredDt;
    }

    public void setExpiredDt(String expiredDt) {
        this.expiredDt = expiredDt;
    }

    public UserMemberBean getUserMember() {
        return userMember;
    }

    public void setUserMember(UserMemberBean userMember) {
        this.userMember = userMember;
    }

    public List<UserRightsListBean> getUserRightsList() {
        return userRightsList;
    }

    public void setUserRightsList(List<UserRightsListBean> userRightsList) {
        this.userRightsList = userRightsList;
    }

    public static class UserMemberBean implements Serializable {

        private int channel;
        private int postpone;
        private int type;
        private int productId;
        private String effectiveDuration;
        private String gradeName;
        private String coverName;
        private String cover;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getPostpone() {
            return postpone;
        }

        public void setPostpone(int postpone) {
            this.postpone = postpone;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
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

        public String getCoverName() {
            return coverName;
        }

        public void setCoverName(String coverName) {
            this.coverName = coverName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    public static class UserRightsListBean implements Serializable {

        private int leftCount;
        private RightsBean rights;

        public int getLeftCount() {
            return leftCount;
        }

        public void setLeftCount(int leftCount) {
            this.leftCount = leftCount;
        }

        public RightsBean getRights() {
            return rights;
        }

        public void setRights(RightsBean rights) {
            this.rights = rights;
        }

        public static class RightsBean implements Serializable {

            private String code;
            private String name;
            private String url;
            private String dispName;
            private String detailDesc;
            private String dispUrl;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDispName() {
                return dispName;
            }

            public void setDispName(String dispName) {
                this.dispName = dispName;
            }

            public String getDetailDesc() {
                return detailDesc;
            }

            public void setDetailDesc(String detailDesc) {
                this.detailDesc = detailDesc;
            }

            public String getDispUrl() {
                return dispUrl;
            }

            public void setDispUrl(String dispUrl) {
                this.dispUrl = dispUrl;
            }
        }
    }
}
