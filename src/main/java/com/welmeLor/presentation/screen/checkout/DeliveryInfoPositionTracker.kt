package com.welmeLor.presentation.screen.checkout

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class DeliveryInfoPositionTracker(private val deliveryInfoPosition: MutableFloatState): (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Remember where the section was placed so the screen can scroll to it
        deliveryInfoPosition.floatValue = coordinates.positionInRoot().y
    }
}
