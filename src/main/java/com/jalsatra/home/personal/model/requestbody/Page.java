/*
 * Paging request body carrying a page number, a row count and a user id.
 */
package com.jalsatra.home.personal.model.requestbody;

public class Page {
    public Page(int page,long uid) {
        this.page = page;
        this.uid=uid;
    }
    public Page(int page,int rows,long uid) {
        this.page = page;
        this.rows = rows;
        this.uid=uid;
    }

    public int page;
    /**
     * Stays 10 unless the three-argument constructor sets it.
     */
    public int rows=10;
    public long uid;

}
