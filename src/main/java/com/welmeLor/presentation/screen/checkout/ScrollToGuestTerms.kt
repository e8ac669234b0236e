package com.welmeLor.presentation.screen.checkout

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import kotlin.math.roundToInt

suspend fun scrollToGuestTerms(contentScrollState: ScrollState, guestTermsPosition: MutableFloatState) {
    // The holder must be a MutableFloatState, and roundToInt throws on NaN.
    val positionAsInt = guestTermsPosition.floatValue.roundToInt()
    contentScrollState.animateScrollTo(positionAsInt)
}
