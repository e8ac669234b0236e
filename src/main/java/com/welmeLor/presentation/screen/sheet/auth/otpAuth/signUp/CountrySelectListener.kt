/*
 * Selection callback that stores the chosen country in a shared reference cell, so any callback
 * holding the same cell reads the latest choice.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import com.welmeLor.data.model.responses.config.Country

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Country select listener
 * @param selectedCountry
 */
class CountrySelectListener(private val selectedCountry: Ref.ObjectRef<Country?>) : Function1<Country, Unit> {
    override fun invoke(country: Country) {
        selectedCountry.element = country
    }
}
