/*
 * Request body holding only a page number and a row count, both fixed at construction.
 */
package com.jalsatra.home.personal.model.requestbody;

public class PostMyNewsInfo {

    private int page;
    private int rows;

    public PostMyNewsInfo(int page, int rows) {
        this.page = page;
        this.rows = rows;
    }


}
