package com.welmeLor.presentation.screen.checkout

import Y.e0_2

class DeliveryInfoValidity(private val isDeliveryInfoValid: e0_2<Boolean>): (Boolean) -> Unit {
    override fun invoke(isInfoValid: Boolean) {
        // Each call overwrites the flag, so the last reported value wins.
        isDeliveryInfoValid.value = isInfoValid
    }
}
