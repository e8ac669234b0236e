/*
 * Stores each email edit into the shared state and raises the error flag whenever
 * Validators.isValidEmail rejects the new text.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.MutableState
import validation.Validators

class EmailChange(private val email: MutableState<String>, private val emailError:MutableState<Boolean>):(String)->Unit{
    override fun invoke(p1: String) {
        email.value = p1
        emailError.value = !Validators.isValidEmail(email.value)
    }
}
