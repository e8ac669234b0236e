/*
 * Builds a name change handler that stores the typed text, then flags an error when it is blank or
 * Validators.isNumeric accepts it.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState
import validation.Validators

private fun NameChangeAction(name: MutableState<String>, nameError: MutableState<Boolean>): (String) -> Unit {
    return {
        name.value = it
        nameError.value = name.value.isBlank() || Validators.isNumeric(it)
    }
}
