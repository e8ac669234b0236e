/*
 * All-nullable banner holder with null defaults; only title can be reassigned.
 */
package com.welmeLor.data.model.objects.banners

data class Banner(
    var title: String? = null,
    val description: String? = null,
    val button_title: String? = null,
    val url: String? = null,
    val zone: String? = null,
    val img: String? = null
)
