/*
 * Wraps an optional logistics record, so readers must null-check both levels.
 */
package com.jalsatra.home.personal.model.weimobInfo

data class DeliveryDetail(
    val logisticsDeliveryDetail: LogisticsDeliveryDetail?,
)
