/*
 * Builds the handler that runs when a country is picked. It resets the phone input, stores the
 * chosen country and takes the dial prefix from it.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.welmeLor.data.model.responses.config.Country

@Composable
fun CountrySelectAction(
    selectedCountry: MutableState<Country>,
    userCountryPrefix: MutableState<String>,
    phoneError: MutableState<Boolean>,
    phone: MutableState<String>,
): (Country) -> Unit {
    return remember(selectedCountry, userCountryPrefix, phoneError, phone) {
        {
            // The phone is flagged as invalid because the number is emptied just below.
            phoneError.value = true
            // Also blanks the phone field on the Country instance that was passed in, changing
            // that object itself.
            it.apply {
                this.phone = ""
            }
            phone.value = ""
            selectedCountry.value = it
            // A country without a prefix gives an empty prefix.
            userCountryPrefix.value = it.phonePrefix ?: ""
        }
    }
}
