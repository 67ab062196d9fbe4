/*
 * Immutable value tying advisory, service and doctor ids to display text.
 */
package com.jalsatra.home.home.model

/**
 * Every field is non-null; departmentId and roomId are Strings while the other ids are Long.
 */
data class SecondService(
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
        val skilledIn: String,
)
