/*
 * Holds one complaint category from JSON with its nested types and tags. It also has an isSelected
 * flag with no JSON name that starts false when the object is built in Kotlin.
 */
package com.welmeLor.data.model.responses.contact_us

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComplainsTypes(
    @Expose
    @SerializedName("id")
    val id: String? = "",
    @Expose
    @SerializedName("account_id")
    val accountId: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("types")
    val types: List<Types>? = mutableListOf(),
    @Expose
    @SerializedName("_tags")
    val tags: List<Tags>? = mutableListOf(),
    var isSelected: Boolean = false,
)
