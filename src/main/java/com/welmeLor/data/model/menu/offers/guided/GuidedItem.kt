package com.welmeLor.data.model.menu.offers.guided

import D9.a_2
import D9.c_2

import Y.e0_2
import Y.e_2
import Y.f0_2

/**
 * The default selection is built per instance, so items share one only when it is passed in.
 */
data class GuidedItem(
    /** item quantity */
    val q: Int?,
    val type: Int?,
    @a_2
    /** serialized as step_title */
    @c_2("step_title")
    val title: String?,
    val value: String?,
    val cats: List<Prod>?,
    val prods: List<Prod>?,
    /** manipulated parameters-------------------------------------------------*/
    var selection: e0_2<Prod?> = e_2.B(null, f0_2.e)
)
