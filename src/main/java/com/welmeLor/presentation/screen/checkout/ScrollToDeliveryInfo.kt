package com.welmeLor.presentation.screen.checkout

import A.O0_2
import Y.b0_2
import Y.k0_2
import kotlin.math.roundToInt

suspend fun scrollToDeliveryInfo(contentScrollState: O0_2, deliveryInfoPosition: b0_2) {
    // roundToInt rounds to the nearest value, so 120.6 becomes 121, and it throws on NaN.
    val positionAsInt = (deliveryInfoPosition as k0_2).k().roundToInt()
    O0_2.f(contentScrollState, positionAsInt)
}
