/*
 * Holds a nullable page, userId and bizCodeList; all three are private, so other Kotlin code
 * cannot read them.
 */
package com.jalsatra.home.personal.model.requestbody

data class PostAdvisoryRecordPage(
    private val page: Int?,
    private val userId: Int?,
    private val bizCodeList: List<Int>?,
)
