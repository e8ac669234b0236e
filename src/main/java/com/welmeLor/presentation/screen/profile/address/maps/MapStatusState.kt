/*
 * Enumerates the map interaction modes: none, search, dragging and locate-me.
 */
package com.welmeLor.presentation.screen.profile.address.maps

enum class MapStatusState {
    None, Search, Dragging, LocateMe
}
