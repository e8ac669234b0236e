/*
 * Animates scrolling to the stored y position rounded to an Int, so 412.6 becomes 413, and
 * suspends until the animation ends.
 */
package com.welmeLor.presentation.screen.checkout

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import kotlin.math.roundToInt

suspend fun scrollToDeliveryInfo(contentScrollState: ScrollState, deliveryInfoPosition: MutableFloatState) {
    val positionAsInt = deliveryInfoPosition.floatValue.roundToInt()
    contentScrollState.animateScrollTo(positionAsInt)
}
