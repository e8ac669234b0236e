/*
 * Holds one upsell entry; img alone is a var, so it can be reassigned after creation.
 */
package com.welmeLor.data.model.menu

data class UpSell(
    val id: Int?,
    val title: String?,
    val description: String?,
    val button_title: String?,
    var img: String?,
    val product_id: Int?,
    val cat_id: Int?,
    val spec_id: Int?,
    val appearance: Int?,
)
