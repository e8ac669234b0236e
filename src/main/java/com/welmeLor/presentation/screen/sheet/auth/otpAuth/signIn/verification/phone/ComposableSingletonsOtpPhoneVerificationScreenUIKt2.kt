/*
 * Renders the phone verification screen once with fixed inputs and loading turned off, showing its
 * idle state with a default country and callbacks that do nothing.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.responses.config.Country
import state.OtpEmailVerificationViewState
import ui.AppColors

@Composable
internal fun ComposableSingletonsOtpPhoneVerificationScreenUIKt2() {
    val modifier = Modifier
    val viewState = OtpEmailVerificationViewState(isLoading = false)
    val selectedCountry = Country()
    // The chosen country is ignored, so picking one never changes what is shown.
    val onCountrySelected = { country: Country -> }
    val onSecondaryAction = { }
    val onPrimaryAction = { }
    val accentColor = AppColors.Accent
    OtpPhoneVerificationScreenUI(
        modifier, viewState, selectedCountry, null, onCountrySelected,
        onSecondaryAction, accentColor, onPrimaryAction
    )
}
