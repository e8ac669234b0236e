/*
 * Holds two mutable map flags and compares instances by their values rather than by identity.
 */
package com.welmeLor.presentation.screen.profile.address.maps

open class MapStatusT(var search: Boolean = false, var isDragging :Boolean = false){


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a MapStatus never equals a MapStatusT with identical
        // flags.
        if (javaClass != other?.javaClass) return false

        other as MapStatusT

        if (search != other.search) return false
        if (isDragging != other.isDragging) return false

        return true
    }

    override fun hashCode(): Int {
        var result = search.hashCode()
        // Combines both flags using the usual multiply-by-31 scheme.
        result = 31 * result + isDragging.hashCode()
        return result
    }
}
