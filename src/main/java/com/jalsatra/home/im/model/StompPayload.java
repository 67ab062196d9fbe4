/*
 * Holds one chat payload as a mutable value object: a sender User, a Message with text and a
 * receiver id, a creation time and a type code. The nested User and Message classes are static, so
 * they are built on their own and then passed into the outer constructor. Every field is a boxed
 * type, so any of them may be null and callers must check before unboxing.
 */
package com.jalsatra.home.im.model;

public final class StompPayload {
    private User user;
    private Message message;
    /**
     * Boxed Long with no unit fixed by this class; the constructor stores whatever the caller
     * passes.
     */
    private Long createTime;
    private Integer type;

    public final User getUser() {
        return this.user;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final Message getMessage() {
        return this.message;
    }

    public final void setMessage(Message message) {
        this.message = message;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    /**
     * Parameters come in the order createTime, message, type, user, which differs from the field
     * order, so positional calls must follow this signature and not the field list.
     */
    public StompPayload(Long createTime, Message message, Integer type, User user) {
        this.user = user;
        this.message = message;
        this.createTime = createTime;
        this.type = type;
    }

    /**
     * Sender details: avatar string, display name and numeric id, each settable after
     * construction.
     */
    public static final class User {
        private String avatar;
        private String name;
        private Integer uid;

        public final String getAvatar() {
            return this.avatar;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final Integer getUid() {
            return this.uid;
        }

        public final void setUid(Integer uid) {
            this.uid = uid;
        }

        public User(String avatar, String name, Integer uid) {
            this.avatar = avatar;
            this.name = name;
            this.uid = uid;
        }
    }

    /**
     * Pairs the text to deliver with the integer id of the receiver; neither value is checked
     * here.
     */
    public static final class Message {
        private String msgContent;
        private Integer receiveId;

        public final String getMsgContent() {
            return this.msgContent;
        }

        public final void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public final Integer getReceiveId() {
            return this.receiveId;
        }

        public final void setReceiveId(Integer receiveId) {
            this.receiveId = receiveId;
        }

        public Message(String msgContent, Integer receiveId) {
            this.msgContent = msgContent;
            this.receiveId = receiveId;
        }
    }
}
