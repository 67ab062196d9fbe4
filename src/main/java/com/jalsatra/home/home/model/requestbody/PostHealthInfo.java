/*
 * Request body for paging health articles; it has only setters, so callers fill it in before it is
 * sent.
 */
package com.jalsatra.home.home.model.requestbody;

/**
 * 健康资讯分页入参
 */
public class PostHealthInfo {
    /**
     * page and rows stay 0 until set, and title and type stay null.
     */
    private int page;
    private int rows;
    private String title;
    private String type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
