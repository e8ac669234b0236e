package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState as e0_2

/**
 * Always empties municipality and sets its error flag back to false.
 */
internal class MunicipalityClearAction(private val municipality: e0_2<String>, private val municipalityError: e0_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        municipality.value = ""
        municipalityError.value = false
    }
}
