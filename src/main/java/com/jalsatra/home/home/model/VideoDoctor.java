/*
 * Holds a mini-program launch target made up of a type number, an origin id and a path. The sample
 * path carries bracketed placeholders for a room id and an openid in its query string.
 */
package com.jalsatra.home.home.model;

public class VideoDoctor {
    /**
     * miniprogramType : 1
     * originID : <origin-id>
     * path : /pages/liveBroadcastRoom/liveRoom/liveRoom?roomId=[直播房间ID]&openid=[用户Openid]
     */

    private int miniprogramType;
    private String originID;
    /**
     * The path is returned as set; no placeholder in it is filled in here.
     */
    private String path;

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public String getOriginID() {
        return originID;
    }


    public String getPath() {
        return path;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    public void setOriginID(String originID) {
        this.originID = originID;
    }


    public void setPath(String path) {
        this.path = path;
    }
}
