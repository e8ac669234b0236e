package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState

class ClearLastNameAction(
    private val lastNameState: MutableState<String>,
    private val lastNameErrorState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Empties the last name and clears its error flag.
     */
    override fun invoke() {
        // The error is reset without revalidating, so the emptied field shows no error until
        // edited.
        lastNameState.value = ""
        lastNameErrorState.value = false
    }
}
