package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.MutableState

class ClearNameAction(
    private val nameState: MutableState<String?>,
    private val nameErrorState: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Empties the name and clears its error flag.
     */
    override fun invoke() {
        // Clears to an empty string, not null. The error is reset without revalidating the empty
        // name.
        nameState.value = ""
        nameErrorState.value = false
    }
}
