/*
 * Describes one hot search term. Fields are private with no setters, so only reflection-based code
 * such as a JSON mapper can fill them.
 */
package com.jalsatra.home.search.model;

/**
 * 搜索热词：urlType 1 打开小程序（miniProgramId、miniProgramUrl），0 打开网页 skipUrl
 */
public class SearchHotInfo {
    private String name;
    /**
     * Defaults to 0 when a response omits it, and 0 means open skipUrl.
     */
    private int urlType;
    private String miniProgramId;
    private String miniProgramUrl;
    private String skipUrl;

    public String getName() {
        return name;
    }

    public int getUrlType() {
        return urlType;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public String getMiniProgramUrl() {
        return miniProgramUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }
}
