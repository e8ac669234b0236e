package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState

class ClearPhoneAction(
    private val phoneState: MutableState<String?>,
    private val phoneErrorState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Empties the phone number and clears its error flag.
     */
    override fun invoke() {
        // Clears to an empty string rather than null, even though the state allows null.
        phoneState.value = ""
        phoneErrorState.value = false
    }
}
