/*
 * Holds a list of items of any element type, with an id and a title.
 */
package com.welmeLor.data.model.menu.section

data class Section<T>(

    val id:Int,
    val title: String,
    val content: List<T>

)
