/*
 * Carries six order fields as plain strings through getters and setters, with no validation,
 * defaults or conversion. A caller fills it field by field and then reads it back wherever the
 * request is built.
 */
package com.jalsatra.common.global;

public class PostWxPay {

    private String body;
    private String feeType;
    private String outTradeNo;
    private String signType;
    /**
     * totalFee is a String, so its numeric form and unit are whatever the caller sets; nothing
     * here parses or checks it.
     */
    private String totalFee;
    private String tradeType;

    public String getBody() {
        return body;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getSignType() {
        return signType;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
