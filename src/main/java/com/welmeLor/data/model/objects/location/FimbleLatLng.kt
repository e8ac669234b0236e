/*
 * Holds a nullable coordinate pair that defaults to 0.0, 0.0.
 */
package com.welmeLor.data.model.objects.location

data class FimbleLatLng(var latitude: Double? = 0.0, var longitude: Double? = 0.0) {
    fun hasLatLng(): Boolean {
        // Either coordinate being 0.0 or null counts as no position.
        return latitude != 0.0 && longitude != 0.0 && latitude != null && longitude != null
    }

    override fun toString(): String {
        return "FimbleLatLng(latitude=$latitude, longitude=$longitude)"
    }
}
