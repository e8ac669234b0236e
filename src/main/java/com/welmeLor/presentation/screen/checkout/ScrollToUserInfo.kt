/*
 * Animates the checkout content's scroll to the recorded offset of the user-info section.
 */
package com.welmeLor.presentation.screen.checkout

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState

import kotlin.math.roundToInt

suspend fun scrollToUserInfo(
    contentScrollState: ScrollState,
    userInfoPosition: MutableFloatState
) {
    // Suspends until the animation ends. Rounding sends 87.4 to 87.
    contentScrollState.animateScrollTo(userInfoPosition.floatValue.roundToInt())
}
