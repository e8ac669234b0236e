package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState as e0_2

/**
 * Unlike StreetClearAction, this always empties number and clears its error.
 */
internal class NumberClearAction(private val number: e0_2<String>, private val numberError: e0_2<Boolean>) : Function0<Unit> {
    override fun invoke() {
        number.value = ""
        numberError.value = false
    }
}
