package com.jalsatra.home.slow.model

/**
 *描述：查询慢病药品请求参数类
 */
data class PostSlowDrug(
    val pageAsc: Boolean,
    val pageCurrent: Int,
    val pageSearchCount: Boolean,
    val pageSize: Int,
    val userId: String
)
