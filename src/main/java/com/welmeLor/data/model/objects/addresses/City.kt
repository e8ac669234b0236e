/*
 * Holds a city's nullable id and title, which toString prints.
 */
package com.welmeLor.data.model.objects.addresses

data class City(
    val id: String?,
    val title: String?
) {
    override fun toString(): String {
        return "City(id=$id, title=$title)"
    }
}
