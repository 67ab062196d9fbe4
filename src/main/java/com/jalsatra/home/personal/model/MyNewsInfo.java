/*
 * The outer class has no fields of its own, and all notice data lives in the nested ListBean. Both
 * classes are Serializable, so an item can be passed in an Intent or Bundle.
 */
package com.jalsatra.home.personal.model;

import java.io.Serializable;

/**
 * 消息通知（fe/user-notice/page 的一条）
 */
public class MyNewsInfo implements Serializable {

    public static class ListBean implements Serializable {

        /**
         * read and type are primitives that read as 0 when absent; no meaning for their values is
         * defined here.
         */
        private int read;
        private String msgTitle;
        private int type;
        private String msgContent;
        private String updateDt;

        public int getRead() {
            return read;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getUpdateDt() {
            return updateDt;
        }

        public void setUpdateDt(String updateDt) {
            this.updateDt = updateDt;
        }
    }
}
