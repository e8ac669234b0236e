/*
 * Holds one contact type entry from JSON: its own id, a contact_id and cat_id reference, and a
 * title.
 */
package com.welmeLor.data.model.responses.contact_us

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Types(
    @Expose
    @SerializedName("id")
    val id: String? = "",
    @Expose
    @SerializedName("contact_id")
    val contactId: String? = "",
    @Expose
    @SerializedName("cat_id")
    val catId: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = ""
)
