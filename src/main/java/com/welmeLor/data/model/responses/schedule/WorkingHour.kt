/*
 * Holds one day's label, its time text and whether it is today, all nullable.
 */
package com.welmeLor.data.model.responses.schedule

data class WorkingHour(
    var day: String? = null,
    var time: String?=null,
    var isToday: Boolean?= false
)
