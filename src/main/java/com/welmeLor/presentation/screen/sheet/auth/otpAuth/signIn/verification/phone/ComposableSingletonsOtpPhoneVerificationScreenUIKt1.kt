/*
 * Renders the phone verification screen once with fixed inputs and its loading flag set, so the
 * loading look can be shown without real data or working actions.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.responses.config.Country
import state.OtpEmailVerificationViewState
import ui.AppColors

@Composable
internal fun ComposableSingletonsOtpPhoneVerificationScreenUIKt1() {
    val modifier = Modifier
    val viewState = OtpEmailVerificationViewState(isLoading = true)
    val selectedCountry = Country()
    val onCountrySelected = { country: Country -> }
    val onSecondaryAction = { }
    val onPrimaryAction = { }
    val accentColor = AppColors.Accent
    // Arguments are positional, so their order must match the screen's parameter list; the fourth
    // is passed as null.
    OtpPhoneVerificationScreenUI(
        modifier, viewState, selectedCountry, null, onCountrySelected,
        onSecondaryAction, accentColor, onPrimaryAction
    )
}
