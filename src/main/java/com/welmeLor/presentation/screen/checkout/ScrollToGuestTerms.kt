package com.welmeLor.presentation.screen.checkout

import A.O0_2
import Y.b0_2
import Y.k0_2
import kotlin.math.roundToInt

suspend fun scrollToGuestTerms(contentScrollState: O0_2, guestTermsPosition: b0_2) {
    // The holder must be a k0_2, and roundToInt throws on NaN.
    val positionAsInt = (guestTermsPosition as k0_2).k().roundToInt()
    O0_2.f(contentScrollState, positionAsInt)
}
