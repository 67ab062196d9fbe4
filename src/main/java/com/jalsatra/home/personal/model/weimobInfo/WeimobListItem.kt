/*
 * One order line with title, image, quantity, price and rights status.
 */
package com.jalsatra.home.personal.model.weimobInfo

data class WeimobListItem(
    val goodsTitle: String?,
    val imageUrl: String?,
    val skuNum: Int?,
    val price: Double?,
    val rightsStatus: Int?,
    val rightsStatusName: String?
)
