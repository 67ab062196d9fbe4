/*
 * Top-level order record combining status, amounts, items, delivery and payment, where every
 * field, including the item list, may be null.
 */
package com.jalsatra.home.personal.model.weimobInfo

data class WeimobData(
    val shouldDeliveryAmount: Double?,
    val processStoreTitle: String?,
    val orderNo: Long?,
    val createTime: Long?,
    val orderStatus: Int?,
    val orderStatusName: String?,
    val itemList: List<WeimobListItem>?,
    val totalAmount: Double?,
    val deliveryDetail: DeliveryDetail?,
    //出单时间
    val paymentInfo: PaymentInfo?,
    //收货时间
    val confirmReceivedTime: Long?,
)
