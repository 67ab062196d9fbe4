package com.jalsatra.home.home.model;

/**
 * EventBus 消息：code 区分事件（如 102 个人信息已更新）
 */
public class MessageInfo {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
