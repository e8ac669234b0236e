package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState as e0_2

/**
 * Empties street and clears its error only when addAddressManual is true; otherwise nothing
 * changes.
 */
internal class StreetClearAction(private val addAddressManual: Boolean, private val street: e0_2<String>, private val streetError: e0_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        if (addAddressManual) {
            street.value = ""
            streetError.value = false
        }
    }
}
