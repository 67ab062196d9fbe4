/*
 * Immutable data record linking a doctor, patient, order, service and user to text content,
 * images, a status and timestamps.
 */
package com.jalsatra.home.caldanor.model

data class VideoCondition(
	val code: String,
	val content: String,
	val createDt: String,
	val deleteDt: String,
	val docterId: Long,
	val hyOrderServiceId: Long,
	val id: Long,
	val imgList: kotlin.collections.List<String>,
	val imgs: String,
	val patientId: Long,
	val serviceId: Long,
	val status: Long,
	val uid: Long,
	val updateDt: String
)
