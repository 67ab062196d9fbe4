/*
 * Carries one banner record as plain fields, with a getter and setter for each and no other logic.
 * It implements MultiItemEntity and always reports item type 0, so banners can share a multi-type
 * list with other entities. The sample in the field comment shows the shape of each value;
 * timestamps arrive as formatted text and are kept as strings, not parsed.
 */
package com.jalsatra.home.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BannerInfo implements MultiItemEntity {
    /**
     * id : 1
     * bannerName : 名称
     * bannerBrief : 简介
     * bannerUrl : 图片地址
     * skipUrl : 跳转地址
     * bannerRank : 0
     * display : 0
     * putawayTm : 2020-08-17 16:32:01
     * removeTm : 2020-08-17 16:35:01
     * status : 0
     * type : 0
     * flag : 0
     * createDt : 2020-09-05 14:52:36
     * updateDt : 2020-09-05 14:52:40
     * deleteDt : 2098-12-31 00:00:00
     * miniProgramId : 1
     * miniProgramUrl : miniProgramUrl
     * miniProgramBase64Url : miniProgramBase64Url
     * source : 0
     */

    private Long id;
    /**
     * Name, brief and the two URL fields are stored exactly as set; nothing here checks or
     * completes them.
     */
    private String bannerName;
    private String bannerBrief;
    private String bannerUrl;
    private String skipUrl;
    /**
     * The int fields default to 0 when never set, which matches the sample value shown for most of
     * them.
     */
    private int bannerRank;
    /**
     * display has a getter but no setter in this class, so it can only be filled by code that
     * writes the field directly.
     */
    private int display;
    /**
     * putawayTm and removeTm hold date-time text in the layout shown in the sample; comparing them
     * needs parsing elsewhere.
     */
    private String putawayTm;
    private String removeTm;
    private int status;
    private int type;
    private int flag;
    private String createDt;
    private String updateDt;
    private String deleteDt;
    /**
     * miniProgramId is a String, though the sample value looks numeric, so it is compared as text.
     */
    private String miniProgramId;
    private String miniProgramUrl;
    /**
     * The Base64 URL value is held as an opaque string and is not decoded here.
     */
    private String miniProgramBase64Url;
    private int source;

    public String getBannerBrief() {
        return this.bannerBrief;
    }

    public String getBannerName() {
        return this.bannerName;
    }

    public int getBannerRank() {
        return this.bannerRank;
    }

    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public String getCreateDt() {
        return this.createDt;
    }

    public String getDeleteDt() {
        return this.deleteDt;
    }

    public int getDisplay() {
        return this.display;
    }

    public int getFlag() {
        return this.flag;
    }

    /**
     * id is a boxed Long, so unlike the int fields it is null when unset, and unboxing it then
     * would throw.
     */
    public Long getId() {
        return this.id;
    }

    public String getMiniProgramBase64Url() {
        return this.miniProgramBase64Url;
    }

    public String getMiniProgramId() {
        return this.miniProgramId;
    }

    public String getMiniProgramUrl() {
        return this.miniProgramUrl;
    }

    public String getPutawayTm() {
        return this.putawayTm;
    }

    public String getRemoveTm() {
        return this.removeTm;
    }

    public String getSkipUrl() {
        return this.skipUrl;
    }

    public int getSource() {
        return this.source;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public String getUpdateDt() {
        return this.updateDt;
    }

   /**
    * The item type is a constant and does not depend on the type field, so every banner lands in
    * the same list slot.
    */
   @Override
    public int getItemType() {
        return 0;
    }
    
    public void setBannerBrief(String bannerBrief) {
        this.bannerBrief = bannerBrief;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerRank(int bannerRank) {
        this.bannerRank = bannerRank;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public void setDeleteDt(String deleteDt) {
        this.deleteDt = deleteDt;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMiniProgramBase64Url(String miniProgramBase64Url) {
        this.miniProgramBase64Url = miniProgramBase64Url;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setMiniProgramUrl(String miniProgramUrl) {
        this.miniProgramUrl = miniProgramUrl;
    }

    public void setPutawayTm(String putawayTm) {
        this.putawayTm = putawayTm;
    }

    public void setRemoveTm(String removeTm) {
        this.removeTm = removeTm;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }

}
