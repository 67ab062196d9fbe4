/*
 * Paged order request body with a user id, an optional status and a fixed serviceType array.
 */
package com.jalsatra.home.personal.model.requestbody;

public class PostMyOrderWithStatus {

    private Integer page;
    private Integer rows;
    /**
     * Every instance carries 0 through 3 here; neither constructor changes it.
     */
    private Integer[] serviceType = {0,1,2,3};
    private Integer status;
    private Long uid;

    public PostMyOrderWithStatus(Long uid,int page,int rows, Integer status) {
        this.page = page;
        this.rows=rows;
        this.status=status;
        this.uid=uid;
    }
    /**
     * Leaves status null.
     */
    public PostMyOrderWithStatus(Long uid,int page,int rows) {
        this.page = page;
        this.rows=rows;
        this.uid=uid;
    }
}
