/*
 * Text-change callback for the street field that always stores the new text and then, only if the
 * config's address form validation has a streetName entry with hasError set, derives the error
 * flag from the text.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.responses.config.AddressField
import com.welmeLor.data.model.responses.config.AddressFormValidation
import com.welmeLor.data.model.responses.config.ConfigResponse

internal class StreetValueChangeHandler(private val config: ConfigResponse, private val street: MutableState<String>, private val streetError: MutableState<Boolean>) : Function1<String, Unit> {
    override fun invoke(str: String) {
        street.value = str
        val addressFormValidation: AddressFormValidation? = config.modules?.addressFormValidation
        if (addressFormValidation != null) {
            val streetName: AddressField? = addressFormValidation.streetName
            // In every other case the error flag is left as it was.
            if (streetName != null && streetName.hasError) {
                // Whitespace-only input counts as blank, so "  " sets the error and any visible
                // character clears it.
                streetError.value = street.value.isBlank()
            }
        }
    }
}
