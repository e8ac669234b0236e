/*
 * Draws OtpSignUpScreenUI in the Compose preview in its loading state with isEmailType false,
 * using default ConfigResponse and Country objects, an empty logo URL and AppColors.iconTint as
 * the accent.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.otp.OtpSignUpViewState
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import ui.AppColors

@Preview
@Composable
private fun OtpSignUpScreenUIKt1() {
    // Both callbacks are empty lambdas, so actions taken in an interactive preview change nothing.
    OtpSignUpScreenUI(
        modifier = Modifier,
        viewState = OtpSignUpViewState(isLoading = true),
        configResponse = ConfigResponse(),
        onSignUpAction = {},
        logoUrl = "",
        appColor = AppColors.iconTint,
        isEmailType = false,
        preSelectedCountry = Country(),
        onNavigationBack = {},
    )
}
