/*
 * Gson maps the tag_id and title JSON keys onto these two nullable strings.
 */
package com.welmeLor.data.model.responses.contact_us

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tags(
    @Expose
    @SerializedName("tag_id")
    val tagId: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = ""
)
