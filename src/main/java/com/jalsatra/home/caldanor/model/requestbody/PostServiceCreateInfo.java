/*
 * Bundles channel, dictCode, rightsId, source and uid in a mutable object with getters, setters
 * and a readable toString.
 */
package com.jalsatra.home.caldanor.model.requestbody;

public class PostServiceCreateInfo {

    private int channel;
    private String dictCode;
    private int rightsId;
    private int source;
    private int uid;

    /**
     * Because this constructor is declared, Java supplies no no-argument one, so every instance
     * starts with all five values given in this order.
     */
    public PostServiceCreateInfo(int channel, String dictCode, int rightsId, int source, int uid) {
        this.channel = channel;
        this.dictCode = dictCode;
        this.rightsId = rightsId;
        this.source = source;
        this.uid = uid;
    }

    public int getChannel() {
        return channel;
    }

    public String getDictCode() {
        return dictCode;
    }

    public int getRightsId() {
        return rightsId;
    }

    public int getSource() {
        return source;
    }

    public int getUid() {
        return uid;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setRightsId(int rightsId) {
        this.rightsId = rightsId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Only dictCode is wrapped in single quotes, and a null one prints as the text null: new
        // PostServiceCreateInfo(1, null, 2, 3, 4) gives PostServiceCreateInfo{channel=1,
        // dictCode='null', rightsId=2, source=3, uid=4}.
        return "PostServiceCreateInfo{" +
                "channel=" + channel +
                ", dictCode='" + dictCode + '\'' +
                ", rightsId=" + rightsId +
                ", source=" + source +
                ", uid=" + uid +
                '}';
    }
}
