/*
 * Immutable group of cities under one first letter, used to build a lettered city list; each
 * RegionListBean carries only a name. The list reference is stored as passed, so the caller's
 * later changes show through getRegionList.
 */
package com.jalsatra.home.gps.model;

import java.util.List;

/**
 * 城市列表的一组：首字母及该字母下的城市
 */
public class CityInfo {
    private final String firstLetter;
    private final List<RegionListBean> regionList;

    public CityInfo(String firstLetter, List<RegionListBean> regionList) {
        this.firstLetter = firstLetter;
        this.regionList = regionList;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public List<RegionListBean> getRegionList() {
        return regionList;
    }

    /**
     * 一个城市
     */
    public static class RegionListBean {
        private final String regionName;

        public RegionListBean(String regionName) {
            this.regionName = regionName;
        }

        public String getRegionName() {
            return regionName;
        }
    }
}
