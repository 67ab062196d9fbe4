/*
 * One page of a paged result: the items plus two totals. totalPage is boxed and may be null, while
 * totalCount falls back to 0, and neither total has a setter here.
 */
package com.jalsatra.common.network.base;

import java.util.List;

/**
 * 分页数据
 */
public class PageModel<T> {
    private List<T> list;
    private Integer totalPage;
    private int totalCount;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
