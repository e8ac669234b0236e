package com.welmeLor.data.model.objects.contest

import com.google.gson.annotations.Expose as ExposedField
import com.google.gson.annotations.SerializedName as FieldAlias

data class Contest(
    @FieldAlias("id") @ExposedField val id: Int = 0,
    @FieldAlias("title") @ExposedField val title: String = "",
    @FieldAlias("comments") @ExposedField val comments: String = "",
    @FieldAlias("terms") @ExposedField val terms: String = "",
    @FieldAlias("from_stamp") @ExposedField val fromDate: String = "",
    @FieldAlias("to_stamp") @ExposedField val toDate: String = "",
    @FieldAlias("gifts") @ExposedField val gifts: List<Gift>,
    var participated: Int?
) {
    /**
     * True only when participated is exactly 1, and null counts as false.
     */
    fun isParticipated() = participated?.let { it == 1 } ?: false
    /**
     * Adds " - " only when both ends are non-empty. Otherwise it returns whichever end exists, or
     * an empty string.
     */
    val date
        get() = "${fromDate}${if (fromDate.isNotEmpty() && toDate.isNotEmpty()) " - " else ""}${toDate}"
}
