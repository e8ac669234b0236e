/*
 * Groups the upselling and upgrades lists, either of which may be null.
 */
package com.welmeLor.data.model.menu

data class UpSelling(
    val upselling: List<UpSell>?,
    val upgrades: List<UpGrade>?

)
