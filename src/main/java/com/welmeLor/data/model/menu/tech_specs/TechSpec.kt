/*
 * Holds one title and value text pair, and either may be null.
 */
package com.welmeLor.data.model.menu.tech_specs

data class TechSpec(
    val title:String?,
    val value:String?
)
