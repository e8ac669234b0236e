/*
 * Click handler that empties the street number text and sets its error flag back to false.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState

internal class NumberClearAction(private val number: MutableState<String>, private val numberError: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        number.value = ""
        numberError.value = false
    }
}
