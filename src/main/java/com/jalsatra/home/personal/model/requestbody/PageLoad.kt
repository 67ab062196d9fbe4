/*
 * Holds a page number and a page size; rows defaults to 20 when the caller omits it.
 */
package com.jalsatra.home.personal.model.requestbody

data class PageLoad(
    val page: Int,
    val rows: Int = 20,
)
