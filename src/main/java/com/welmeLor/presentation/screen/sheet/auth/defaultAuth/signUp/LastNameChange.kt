/*
 * Stores each last-name edit and flags an error when the text is blank or when
 * Validators.isNumeric accepts it.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState
import validation.Validators

class LastNameChange(private val lastName: MutableState<String>, private val lastNameError: MutableState<Boolean>):(String)->Unit{
    override fun invoke(p1: String) {
        lastName.value = p1
        // Whitespace-only text such as "  " counts as blank and sets the error.
        lastNameError.value = lastName.value.isBlank()
                || Validators.isNumeric(p1)
    }
}
