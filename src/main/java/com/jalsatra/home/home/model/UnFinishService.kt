/*
 * An immutable record of an unfinished service, whose data-class equality compares all sixteen
 * fields.
 */
package com.jalsatra.home.home.model

/**
 * Unlike UnCloseRoom, channel and roomId are strings here.
 */
data class UnFinishService(
    val advisoryId: Long,
    val channel: String,
    val createDt: String,
    val deleteDt: String,
    val id: Long,
    val productId: String,
    val rmemberId: Long,
    val roomId: String,
    val serviceType: Int,
    val source: Int,
    val status: Int,
    val tradeNo: String,
    val treatmentSeqId: String,
    val updateDt: String,
    val userPhone: String,
    val workCode: String
)
