/*
 * Describes a delivery address as Gson maps it from JSON, with contact and location fields, usage
 * counters, an optional take-away daily schedule and the stores tied to the address. Every field
 * carries @Expose with an explicit serialized name, so Kotlin names can differ from the JSON keys,
 * as addCountry does for addr_country.
 */
package com.welmeLor.data.model.responses.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welmeLor.data.model.responses.stores.Store

/**
 * Because lat, lng, usedLast and usedCounter have no defaults, there is no no-arg constructor, so
 * Gson allocates instances without running the constructor; declared defaults then do not apply,
 * and a missing key can leave a non-null String null.
 */
data class Delivery(
    @Expose @SerializedName("id")
    val id: Int? = 0,
    @Expose @SerializedName("street")
    val street: String = "",
    @Expose @SerializedName("postcode")
    val postcode: String = "",
    @Expose @SerializedName("area")
    val area: String = "",
    @Expose @SerializedName("title")
    val title: String = "",
    @Expose @SerializedName("bell")
    val bell: String = "",
    @Expose @SerializedName("phone")
    val phone: String = "",
    @Expose @SerializedName("floor")
    val floor: String = "",
    @Expose @SerializedName("comments")
    val comments: String = "",
    @Expose @SerializedName("addr_country")
    val addCountry: String = "",
    @Expose @SerializedName("type")
    val type: String = "",
    @Expose @SerializedName("lat")
    val lat: Double?,
    @Expose @SerializedName("lng")
    val lng: Double?,
    @Expose @SerializedName("used_last")
    val usedLast: Double?,
    @Expose @SerializedName("used_counter")
    val usedCounter: Double?,
    @Expose @SerializedName("daily_schedule")
    val takeAwayDailySchedule: TakeAwayDailySchedule?,
    @Expose @SerializedName("stores")
    val deliveryStore: List<Store>? = arrayListOf()
)
