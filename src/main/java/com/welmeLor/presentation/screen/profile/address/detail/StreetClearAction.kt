/*
 * Click handler that empties the street text and clears its error only when addAddressManual is
 * true; otherwise a click leaves both states untouched.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState

internal class StreetClearAction(private val addAddressManual: Boolean, private val street: MutableState<String>, private val streetError: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        if (addAddressManual) {
            street.value = ""
            streetError.value = false
        }
    }
}
