/*
 * Holds one store's details with every field nullable, including coordinates and two separate
 * delivery cost fields.
 */
package com.welmeLor.data.model.menu

data class StoreData(
    val id: Int?,
    val title: String?,
    val address: String?,
    val deliveryCost: Int?,
    val minimum_order: Double?,
    val delivery_cost: Double?,
    val lng: Double?,
    val lat: Double?,
    val ect: Int?,
    val edt: Int?,
)
