/*
 * Click callback that empties the phone text and resets its error flag, so a cleared field is not
 * shown as invalid.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.MutableState

internal class ClearPhoneAction(
    private val phoneState: MutableState<String>,
    private val phoneErrorState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        phoneState.value = ""
        phoneErrorState.value = false
    }
}
