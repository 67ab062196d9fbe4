/*
 * Holds the signed parameters needed to start a payment, as strings with getters and setters and
 * no checks. Gson maps JSON keys to field names, not to accessor names. The field spellings
 * therefore set the expected keys, while accessors such as getAppId and getTimeStamp can use
 * different casing without changing parsing.
 */
package com.jalsatra.common.global;

import com.google.gson.annotations.SerializedName;

public class WxPayInfo {

    /**
     * Renaming any of these fields changes the JSON key Gson expects, unless a SerializedName
     * keeps the old key.
     */
    private String appid;
    private String timestamp;
    private String noncestr;
    private String prepayid;
    private String sign;
    /**
     * package is a Java keyword and cannot be a field name, so this annotation maps the JSON key
     * package to packageValue for both reading and writing.
     */
    @SerializedName("package")
    private String packageValue;
    private String signType;
    private String outTradeNo;
    private String partnerid;

    public String getAppId() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPackageValue() {
        return packageValue;
    }

    /**
     * The accessor is spelled Partenerid while the field and its JSON key are partnerid. Callers
     * must use the accessor spelling.
     */
    public String getPartenerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getTimeStamp() {
        return timestamp;
    }

    public void setAppId(String appId) {
        this.appid = appId;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartenerid(String partenerid) {
        this.partnerid = partenerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTimeStamp(String timeStamp) {
        this.timestamp = timeStamp;
    }

    @Override
    public String toString() {
        // Some labels differ from the field names, for example sign is printed as paySign. Log
        // output therefore does not match the JSON keys.
        return "WxPayInfo{" +
                "appId='" + appid + '\'' +
                ", timeStamp='" + timestamp + '\'' +
                ", nonceStr='" + noncestr + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", paySign='" + sign + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", signType='" + signType + '\'' +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", partnerid='" + partnerid + '\'' +
                '}';
    }
}
