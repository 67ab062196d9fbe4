/*
 * Paging body with only setters; page and rows stay 0 until set.
 */
package com.jalsatra.home.im.model.requestbody;

/**
 * 分页入参：页码和每页条数
 */
public class PostPatientPage {
    private int page;
    private int rows;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
