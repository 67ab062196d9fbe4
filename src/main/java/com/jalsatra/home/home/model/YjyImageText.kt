/*
 * Holds one record of doctor, patient, room, message-count, wait-time and status values as an
 * immutable data class with generated equals, hashCode, copy and toString.
 */
package com.jalsatra.home.home.model

/**
 * Fields typed Any must be checked or cast before use, and since no property type is nullable,
 * none can hold null.
 */
data class YjyImageText(
    val age: Any,
    val closeTm: Any,
    val conclusion: Any,
    val createTime: String,
    val createTm: String,
    val cusMsgNum: Int,
    val departmentName: Any,
    val docMsgNum: Int,
    val doctorName: String,
    val doctorPhoto: String,
    val doctorTitle: Any,
    val evaLabel: Any,
    val evaluateType: Any,
    val familyId: Any,
    val firstDocTm: Any,
    val id: Long,
    val intro: Any,
    val maxWaitTm: Int,
    val outUserId: String,
    val patientName: String,
    val phone: Any,
    val recipeType: Any,
    val roomId: String,
    val selfExp: String,
    val sex: Any,
    val skill: String,
    val source: Int,
    val state: Any,
    val stateName: Any,
    val status: Int,
    val userName: Any,
    val waitTm: Int,
    val workCode: String
)
