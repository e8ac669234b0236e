/*
 * Click callback that empties the phone field and resets its error flag; invoking it and calling
 * clear have the same effect.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.MutableState

import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Phone clear action
 * @param phone
 * @param phoneError
 */
class PhoneClearAction(private val phone: MutableState<String>, private val phoneError: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        clear()
    }

    fun clear() {
          phone.value = ""
            phoneError.value = false
    }
}
