/*
 * Immutable single city-search result that holds only the region name given at construction.
 */
package com.jalsatra.home.gps.model;

/**
 * 城市搜索的一条结果
 */
public class QueryCityResultInfo {
    private final String regionName;

    public QueryCityResultInfo(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionName() {
        return regionName;
    }
}
