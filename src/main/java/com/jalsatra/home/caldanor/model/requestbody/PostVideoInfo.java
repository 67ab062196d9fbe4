/*
 * Wraps one int status, which is set only through the constructor.
 */
package com.jalsatra.home.caldanor.model.requestbody;

public class PostVideoInfo {

    public PostVideoInfo(int status) {
        this.status = status;
    }

    private int status;
}
