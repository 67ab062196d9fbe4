/*
 * Holds one rightCode string with a uid through plain getters and setters; uid defaults to 0 and
 * rightCode to null.
 */
package com.jalsatra.home.caldanor.model.requestbody;

public class PostOnceRightInfo {

    private String rightCode;
    private int uid;

    public String getRightCode() {
        return rightCode;
    }

    public int getUid() {
        return uid;
    }

    public void setRightCode(String rightCode) {
        this.rightCode = rightCode;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
