/*
 * Stores each edited last name and recomputes its error flag on every keystroke.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.MutableState
import app.ui.CheckoutUiUtils

internal class lastNameChangeHandler(private val lastNameState: MutableState<String>, private val lastNameErrorState: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(it: String) {
        lastNameState.value = it
        // The flag is true for blank text, such as "  ", or text that CheckoutUiUtils.isNumeric
        // accepts.
        lastNameErrorState.value = lastNameState.value.isBlank() || CheckoutUiUtils.isNumeric(it)
    }
}
