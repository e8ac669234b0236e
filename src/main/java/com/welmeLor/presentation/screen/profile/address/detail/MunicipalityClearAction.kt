/*
 * Click handler that empties the municipality text and resets its error flag, so a cleared field
 * is not shown as invalid.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState

internal class MunicipalityClearAction(private val municipality: MutableState<String>, private val municipalityError: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        municipality.value = ""
        municipalityError.value = false
    }
}
