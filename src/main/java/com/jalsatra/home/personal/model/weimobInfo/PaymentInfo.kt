/*
 * Holds the payment method name, time and trade id, each possibly null.
 */
package com.jalsatra.home.personal.model.weimobInfo

data class PaymentInfo(
    val paymentMethodName: String?,
    val paymentTime: Long?,
    val tradeId: String?
)
