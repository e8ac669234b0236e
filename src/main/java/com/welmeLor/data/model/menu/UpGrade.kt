/*
 * Holds one upgrade offer; only button_title is mapped, onto buttonTitle.
 */
package com.welmeLor.data.model.menu

import com.google.gson.annotations.SerializedName

data class UpGrade(
    val id: Int?,
    val title: String?,
    @SerializedName("button_title")
    val buttonTitle: String?,
    val product_id: Int?,
    val cat_id: Int?,
    val offer_id: Int?,
)
