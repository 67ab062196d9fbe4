/*
 * Holds room, service and user ids as Int, whereas ChatRoom uses Long ids.
 */
package com.jalsatra.home.home.model

data class CreateChatRoomInfo(
    val roomId: Int,
    val serviceId: Int,
    val uid: Int
)
