package com.jalsatra.home.caldanor.model

/**
 * 进入房间接口入参
 */
data class RoomZKRqVO(
    val conditionDesc: String,
    val doctorUid: Long,        //辅助字段 - 医生id
    val imgList: List<String>,
    val patientId: Long,        //当前就诊人id
    val source: Int = 1           //辅助字段 - 视频类型 0文字视频 1专属视频
)
