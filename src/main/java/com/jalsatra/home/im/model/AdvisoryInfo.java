/*
 * Carries a consultation's id as a boxed Long, which is null when absent.
 */
package com.jalsatra.home.im.model;

/**
 * 咨询单
 */
public class AdvisoryInfo {

    private Long id;

    public Long getId() {
        return id;
    }
}
