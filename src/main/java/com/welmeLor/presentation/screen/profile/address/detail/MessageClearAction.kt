/*
 * Click action that empties the comment text and clears its error flag, so a blank field never
 * shows an error.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState

internal class MessageClearAction(
    private val message: MutableState<String>,
    private val messageError: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        message.value = ""
        messageError.value = false
    }
}
