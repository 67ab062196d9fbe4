/*
 * Request body for a paged order query, holding a user id, page and row count set once by the
 * constructor.
 */
package com.jalsatra.home.personal.model.requestbody;

public class PostMyOrder {

    private int page;
    private int rows;
    private Long uid;

    public PostMyOrder(Long uid,int page,int rows) {
        this.page = page;
        this.rows=rows;
        this.uid=uid;
    }

}
