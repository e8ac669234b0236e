/*
 * Holds company invoicing details that Gson reads from snake_case JSON keys.
 */
package com.welmeLor.data.model.objects.invoice

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so missing keys stay null, and vatNo has no SerializedName, so
 * Gson matches it only by the key vatNo.
 */
data class Invoice(
    @SerializedName("company_name")
    val companyName: String? = null,

    var vatNo: String? = null,
    @SerializedName("tax_dept")
    val taxDept: String? = null,
    @SerializedName("profession")
    val profession: String? = null,
    @SerializedName("company_street")
    val streetName: String? = null,
    @SerializedName("company_street_number")
    val streetNumber: String? = null,
    @SerializedName("company_city")
    val city: String? = null,
    @SerializedName("company_postcode")
    val poCode: String? = null
)
