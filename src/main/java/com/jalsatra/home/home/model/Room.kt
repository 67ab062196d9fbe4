/*
 * Groups a room's identifiers and text fields with the doctor, department and service it belongs
 * to, all as non-null read-only values.
 */
package com.jalsatra.home.home.model

data class Room(
    val advisoryId: Long,
    val avatar: String,
    val brief: String,
    val departmentId: String,
    val departmentName: String,
    val doctorId: Long,
    val doctorName: String,
    val roomId: String,
    val roomName: String,
    val serviceId: Long,
    val skilledIn: String
)
