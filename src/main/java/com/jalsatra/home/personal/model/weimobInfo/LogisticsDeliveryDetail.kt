/*
 * Holds receiver contact and address parts, each nullable, so display code must handle missing
 * values.
 */
package com.jalsatra.home.personal.model.weimobInfo

data class LogisticsDeliveryDetail(
    val receiverMobile: String?,
    val receiverName: String?,
    val receiverProvince: String?,
    val receiverCity: String?,
    val receiverCounty: String?,
    val receiverArea: String?,
    val receiverAddress: String?
)
