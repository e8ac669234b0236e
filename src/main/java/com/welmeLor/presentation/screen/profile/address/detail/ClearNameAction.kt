package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState

// Empties the address name field and clears its error.
internal class ClearNameAction(
    val nameDelegate: MutableState<String>,
    val nameErrorDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The error is reset with the text, so an emptied field shows no error until it is
        // validated again.
        nameDelegate.value = ""
        nameErrorDelegate.value = false
    }
}
