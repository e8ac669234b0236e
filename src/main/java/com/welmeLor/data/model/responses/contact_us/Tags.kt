package com.welmeLor.data.model.responses.contact_us

import D9.a_2
import D9.c_2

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
