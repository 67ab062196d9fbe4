/*
 * Names each load state with a numeric value and a label; progress states use 1000 to 1010, while
 * empty, failed and error use 2000 to 2002.
 */
package com.jalsatra.common.network.base;

public enum DataState {

    STATE_CREATED(1000, "CREATED"),
    STATE_LOADING(1001, "LOADING"),
    STATE_SUCCESS(1002, "SUCCESS"),//成功

    STATE_COMPLETED(1003, "COMPLETED"),

    STATE_EMPTY(2000, "EMPTY"),//空
    STATE_FAILED(2001, "FAILED"),//失败
    STATE_ERROR(2002, "ERROR"),//异常


    STATE_UNKNOWN(1010, "UNKNOWN");

    private final int value;
    private final String msg;

    DataState(int value, String msg){
        this.msg = msg;
        this.value = value;
    }

    public String getMsg() {
        return msg;
    }

    public int getValue() {
        return value;
    }
}
