/*
 * A mutable chat message record, Serializable so it can travel in an Intent or Bundle; each field
 * has a plain getter and setter.
 */
package com.jalsatra.home.im.model;

import java.io.Serializable;

/**
 * 聊天消息
 */
public class ChatMsgInfo implements Serializable {

    private Long msgId;
    private Long senderUid;
    /**
     * Defaults to 0 when never set.
     */
    private int msgType;
    /**
     * Per ImContent's own description, this string is ImContent's JSON and must be parsed again to
     * read the message body.
     */
    private String msgContent;
    private String createTime;

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public Long getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(Long senderUid) {
        this.senderUid = senderUid;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
