/*
 * One purchased drug entry, as carried in the records list of SlowDrugInfo.
 */
package com.jalsatra.home.slow.model

data class Record(
    val buyTime: String,
    val drugId: String,
    val drugNo: String,
    val id: String,
    val manufacturer: String,
    val quantity: Int,
    val spec: String,
    val tradeName: String
)
