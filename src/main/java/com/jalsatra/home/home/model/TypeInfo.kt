/*
 * Holds one type entry as immutable values; its date fields stay plain, unparsed strings.
 */
package com.jalsatra.home.home.model

data class TypeInfo(
    val count:Int,
    val createDt:String,
    val deleteDt:String,
    val flag:Int,
    val id:Int,
    val name:String,
    val parentId:Int,
    val sort:Int,
    val updateDt:String
)
