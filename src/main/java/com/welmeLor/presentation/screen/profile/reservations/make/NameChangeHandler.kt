/*
 * Stores each edited first name and recomputes its error flag on every keystroke.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.MutableState
import app.ui.CheckoutUiUtils

internal class firstNameChangeHandler(private val nameState: MutableState<String>, private val nameErrorState: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(it: String) {
        nameState.value = it
        // The flag is true for blank text or text that CheckoutUiUtils.isNumeric accepts.
        nameErrorState.value =
            nameState.value.isBlank() || CheckoutUiUtils.isNumeric(it)
    }
}
