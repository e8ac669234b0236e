/*
 * Click action that empties the phone text and resets its error flag to false.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState

internal class PhoneClearAction(
    private val phone: MutableState<String>,
    private val phoneError: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        phone.value = ""
        phoneError.value = false
    }
}
