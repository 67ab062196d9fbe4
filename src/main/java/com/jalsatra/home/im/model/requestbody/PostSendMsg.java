/*
 * Request body for sending a chat message, with only setters. msgContent carries serialized
 * ImContent, and expandReqVO can add the rights code and service id.
 */
package com.jalsatra.home.im.model.requestbody;

/**
 * 发送好友消息入参
 */
public class PostSendMsg {

    private Long receiverUid;
    private int msgType;
    /**
     * A String here while ImContent.channel is an Integer, so the value must be converted when
     * copied across.
     */
    private String channel;
    private String roomId;
    // 消息内容 (ImContent 的 JSON)
    private String msgContent;
    private ExpandReqVOBean expandReqVO;

    public void setReceiverUid(Long receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setExpandReqVO(ExpandReqVOBean expandReqVO) {
        this.expandReqVO = expandReqVO;
    }

    /**
     * 扩展信息：权益 code 和会话 id
     */
    public static class ExpandReqVOBean {
        private String code;
        /**
         * Also a String, so a numeric id such as 42L is sent as "42".
         */
        private String serviceId;

        public void setCode(String code) {
            this.code = code;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }
    }

}
