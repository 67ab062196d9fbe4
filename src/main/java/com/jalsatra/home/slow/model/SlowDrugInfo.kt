package com.jalsatra.home.slow.model

/**
 *描述：查询慢病药品返回参数类
 */
data class SlowDrugInfo(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
