/*
 * Holds one page of focus labels, each a ListBean with an int id and a name, read only through
 * getters.
 */
package com.jalsatra.home.register.model;

import java.util.List;

/**
 * 关注标签（一页）
 */
public class FocusLabelInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
