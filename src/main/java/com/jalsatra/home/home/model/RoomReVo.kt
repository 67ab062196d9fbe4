/*
 * Immutable value where only channel, id, rightsId and source lack defaults, so construction needs
 * just those four.
 */
package com.jalsatra.home.home.model

data class RoomReVo(
        val activateCode: String? = null,
        val channel: Int,
        val conditionDesc: String? = null,
        val doctorUid: Long? = null,
        val id: Long,
        val imgList: List<String>? = null,
        val rightsId: Long,
        val roomType: Int?=null,
        val source: Int,
)
