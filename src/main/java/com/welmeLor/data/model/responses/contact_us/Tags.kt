package com.welmeLor.data.model.responses.contact_us

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, yet each defaults to an empty string rather than null.
 */
data class Tags(
    @a_2
    @c_2("tag_id")
    val tagId: String? = "",
    @a_2
    @c_2("title")
    val title: String? = ""
)
