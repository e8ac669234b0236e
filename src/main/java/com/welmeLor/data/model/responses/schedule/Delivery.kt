package com.welmeLor.data.model.responses.schedule

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import com.welmeLor.data.model.responses.stores.Store

/**
 * lat, lng, usedLast, usedCounter and takeAwayDailySchedule have no defaults, so callers must pass
 * them. Several string keys differ from property names: "addr_country" is addCountry,
 * "daily_schedule" is takeAwayDailySchedule, "stores" is deliveryStore.
 */
data class Delivery(
    @a_2 @c_2("id")
    val id: Int? = 0,
    @a_2 @c_2("street")
    val street: String = "",
    @a_2 @c_2("postcode")
    val postcode: String = "",
    @a_2 @c_2("area")
    val area: String = "",
    @a_2 @c_2("title")
    val title: String = "",
    @a_2 @c_2("bell")
    val bell: String = "",
    @a_2 @c_2("phone")
    val phone: String = "",
    @a_2 @c_2("floor")
    val floor: String = "",
    @a_2 @c_2("comments")
    val comments: String = "",
    @a_2 @c_2("addr_country")
    val addCountry: String = "",
    @a_2 @c_2("type")
    val type: String = "",
    @a_2 @c_2("lat")
    val lat: Double?,
    @a_2 @c_2("lng")
    val lng: Double?,
    @a_2 @c_2("used_last")
    val usedLast: Double?,
    @a_2 @c_2("used_counter")
    val usedCounter: Double?,
    @a_2 @c_2("daily_schedule")
    val takeAwayDailySchedule: TakeAwayDailySchedule?,
    @a_2 @c_2("stores")
    val deliveryStore: List<Store>? = arrayListOf()
)
