/*
 * Holds paging fields and a doctor uid for a review-list query.
 */
package com.jalsatra.home.caldanor.model.requestbody;

/**
 * 查询医生评价列表：分页 + 医生 uid
 */
public class PostEvalInfo {

    private int page;
    private int rows;
    /**
     * Boxed, so it stays null until setUid is called.
     */
    private Long uid;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
