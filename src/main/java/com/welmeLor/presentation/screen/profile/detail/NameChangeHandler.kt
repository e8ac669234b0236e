/*
 * Handles edits to the nullable name state, writing the text first and then judging it.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState
import validation.Validators as CheckoutUiUtils

class NameChangeHandler(
    private val nameState: MutableState<String?>,
    private val nameErrorState: MutableState<Boolean>
) : Function1<String, Unit> {
    // Stores the new name and recomputes its error flag.
    override fun invoke(it: String) {
        nameState.value = it
        val name = nameState.value
        // Blank input such as "" or "  " sets the error without calling isNumeric; any other input
        // takes isNumeric's result.
        nameErrorState.value = (name != null && name.isBlank()) || CheckoutUiUtils.isNumeric(
            it
        )
    }
}
