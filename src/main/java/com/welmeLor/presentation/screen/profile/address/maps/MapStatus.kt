/*
 * Adds a data-class-style copy that returns a new instance, replacing only the flags passed.
 */
package com.welmeLor.presentation.screen.profile.address.maps

class MapStatus(search: Boolean = false, isDragging: Boolean = false) : MapStatusT(search, isDragging) {

    fun copy(search: Boolean = this.search, isDragging: Boolean = this.isDragging): MapStatus {
        return MapStatus(search, isDragging)
    }
}
