package com.jalsatra.home.home.model.requestbody

/**
 * desc   : 获取相关推荐
 */
data class RelevanceRqVo(val page: Int,val pageSize: Int,val typeId: Int?)
