/*
 * Flips the shared expanded flag each time it is called.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.runtime.MutableState

class AccountInfoToggle(private val accountInfoExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // A call on true gives false, and a call on false gives true.
        accountInfoExpanded.value = !accountInfoExpanded.value
    }
}
