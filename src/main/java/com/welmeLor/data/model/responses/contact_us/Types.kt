package com.welmeLor.data.model.responses.contact_us

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are nullable, and each defaults to an empty string rather than null.
 */
data class Types(
    @a_2
    @c_2("id")
    val id: String? = "",
    @a_2
    @c_2("contact_id")
    val contactId: String? = "",
    @a_2
    @c_2("cat_id")
    val catId: String? = "",
    @a_2
    @c_2("title")
    val title: String? = ""
)
