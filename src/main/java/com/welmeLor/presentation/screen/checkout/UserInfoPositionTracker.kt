package com.welmeLor.presentation.screen.checkout

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class UserInfoPositionTracker(private val userInfoPosition: MutableFloatState): (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Remember where the section was placed so the screen can scroll to it
        userInfoPosition.floatValue = coordinates.positionInRoot().y
    }
}
