/*
 * Text-change callback for the last-name field that stores each edit and then recomputes its error
 * flag.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState
import validation.Validators as CheckoutUiUtils

class LastNameChangeHandler(
    private val lastNameState: MutableState<String>,
    private val lastNameErrorState: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        lastNameState.value = it
        // Blank input such as "" or "  " is an error without calling isNumeric; any other input
        // takes isNumeric's result.
        lastNameErrorState.value =
            if (lastNameState.value.isBlank()) true else CheckoutUiUtils.isNumeric(it)
    }
}
