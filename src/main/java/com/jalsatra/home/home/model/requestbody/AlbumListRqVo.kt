/*
 * Data holder pairing a nullable type id with a page number.
 */
package com.jalsatra.home.home.model.requestbody

data class AlbumListRqVo(
    val typeId: Int?,
    val page: Int,
)
