/*
 * Gson model of a contest with its gifts, plus a derived participation flag and a display date
 * range.
 */
package com.welmeLor.data.model.objects.contest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Contest(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("title") @Expose val title: String = "",
    @SerializedName("comments") @Expose val comments: String = "",
    @SerializedName("terms") @Expose val terms: String = "",
    @SerializedName("from_stamp") @Expose val fromDate: String = "",
    @SerializedName("to_stamp") @Expose val toDate: String = "",
    @SerializedName("gifts") @Expose val gifts: List<Gift>,
    var participated: Int?
) {
    /**
     * True only when participated is exactly 1; null or any other value gives false.
     */
    fun isParticipated() = participated?.let { it == 1 } ?: false
    /**
     * Joins both dates as "A - B"; if either is empty, the separator is dropped and only the other
     * shows.
     */
    val date
        get() = "${fromDate}${if (fromDate.isNotEmpty() && toDate.isNotEmpty()) " - " else ""}${toDate}"
}
