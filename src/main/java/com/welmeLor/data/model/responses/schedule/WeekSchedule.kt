/*
 * Holds a mutable, nullable list of nullable per-day WorkingHour lists for a week.
 */
package com.welmeLor.data.model.responses.schedule

data class WeekSchedule(
    var schedule: MutableList<List<WorkingHour>?>?= mutableListOf()
)
