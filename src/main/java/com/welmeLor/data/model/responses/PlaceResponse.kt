/*
 * Holds a place's identifier and name, with field names kept in snake_case.
 */
package com.welmeLor.data.model.responses

data class PlaceResponse(
    val place_id: String,
    val name: String
)
