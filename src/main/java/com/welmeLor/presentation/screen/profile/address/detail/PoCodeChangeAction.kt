/*
 * Stores each edit of the postal code field, then flags blank or whitespace-only text as an error
 * when the config's postalCode rule sets hasError.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.ConfigResponse
import kotlin.text.isBlank as isInvalid

private class PoCodeChangeAction(
    private val config: ConfigResponse, private val poCodeState: MutableState<String>,
    private val poCodeErrorState: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        poCodeState.value = text
        // A null link or a false hasError leaves the error flag untouched.
        config.modules?.addressFormValidation?.postalCode?.apply {
            if (hasError)
                poCodeErrorState.value = poCodeState.value.isInvalid()
        }
    }
}
