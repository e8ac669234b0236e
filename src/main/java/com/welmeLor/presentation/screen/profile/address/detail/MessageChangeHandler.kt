/*
 * String-change callback for the comment field. It always stores the typed text in the shared
 * message state. It updates the error flag only when the remote config turns comment validation
 * on.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState

import com.welmeLor.data.model.responses.config.ConfigResponse

internal class MessageChangeHandler(
    private val config: ConfigResponse,
    private val message: MutableState<String>,
    private val messageError: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(p1: String) {
        message.value = p1

        // When validation is off or any config link is null, messageError keeps whatever value it
        // had before.
        if (config.modules?.addressFormValidation?.comments?.hasError == true) {
            messageError.value = p1.isBlank()
        }
    }
}
