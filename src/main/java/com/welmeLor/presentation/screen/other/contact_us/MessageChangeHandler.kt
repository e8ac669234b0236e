/*
 * Handles each edit of the message field: it stores the text, then sets both error flags and the
 * inlined copy from it.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse

class MessageChangeHandler(
    private val config: ConfigResponse?,
    private val message: MutableState<String>,
    private val messageError: MutableState<Boolean>,
    private val messageInlined: MutableState<String>,
    private val messageErrorInlined: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        message.value = it

        // With this flag on, whitespace-only text counts as an error, so "  " gives true here but
        // false in the else branch, which flags only ""; a null config takes the else branch.
        if (config?.modules?.addressFormValidation?.comments?.hasError == true) {
            messageError.value = message.value.isBlank()
            messageInlined.value = message.value
            messageErrorInlined.value = message.value.isBlank()
        } else {
            messageError.value = message.value.isEmpty()
            messageInlined.value = message.value
            messageErrorInlined.value = message.value.isEmpty()
        }
    }
}
