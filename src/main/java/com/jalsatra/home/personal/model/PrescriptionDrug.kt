/*
 * Holds one drug line of a prescription as an immutable value with names, dosage, frequency,
 * prices and timestamps. Every field is non-null, dates stay as strings and amounts are whole Int
 * values.
 */
package com.jalsatra.home.personal.model

/**
 * Generated equals and hashCode compare all 27 fields, so two entries differing only in updateDt
 * are unequal.
 */
data class PrescriptionDrug(
    val antiComments: String,
    val comments: String,
    val commonName: String,
    val createDt: String,
    val decMethName: String,
    val deleteDt: String,
    val dosage: String,
    val dosageUnit: String,
    val drugCode: String,
    val drugForm: String,
    val drugId: Int,
    val drugMethod: String,
    val drugTotalPrice: Int,
    val drugTypeCode: String,
    val drugTypeName: String,
    val id: Int,
    val manufacturer: String,
    val medicineFreq: String,
    val medicineFreqName: String,
    val presNo: String,
    val spec: String,
    val totalCharge: Int,
    val totalDosage: String,
    val totalDosageUnit: String,
    val tradeName: String,
    val unitPrice: Int,
    val updateDt: String
)
