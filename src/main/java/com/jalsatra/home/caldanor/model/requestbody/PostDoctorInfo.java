/*
 * Holds the department or name filter and the paging fields for a doctor-list query, using plain
 * accessors.
 */
package com.jalsatra.home.caldanor.model.requestbody;

/**
 * 查询医生列表：按科室或姓名分页
 */
public class PostDoctorInfo {

    private String dept;
    private String name;
    /**
     * page and rows default to 0 when never set; dept and name stay null.
     */
    private int page;
    private int rows;

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
}
