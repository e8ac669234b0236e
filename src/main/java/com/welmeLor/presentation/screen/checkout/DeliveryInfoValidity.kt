/*
 * Copies each reported validity flag into a MutableState<Boolean>, so readers of that state
 * recompose.
 */
package com.welmeLor.presentation.screen.checkout

import androidx.compose.runtime.MutableState

class DeliveryInfoValidity(private val isDeliveryInfoValid: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(isInfoValid: Boolean) {
        isDeliveryInfoValid.value = isInfoValid
    }
}
