/*
 * Holds an album type's fields; only id may be null, and the class is not Serializable.
 */
package com.jalsatra.home.home.model

data class AlbumTypeInfo (
    val count: Long,
    val createDt: String,
    val deleteDt: String,
    val flag: Int,
    val id: Int?,
    val name: String,
    val parentId: Int,
    val sort: Int,
    val updateDt: String
)
