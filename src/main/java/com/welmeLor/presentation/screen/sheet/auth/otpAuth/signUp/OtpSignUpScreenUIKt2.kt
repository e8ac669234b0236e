/*
 * Draws OtpSignUpScreenUI in the Compose preview with isLoading false and isEmailType true,
 * passing default ConfigResponse and Country objects, an empty logo URL and AppColors.iconTint.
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
private fun OtpSignUpScreenUIKt2() {
    OtpSignUpScreenUI(
        modifier = Modifier,
        viewState = OtpSignUpViewState(
            isLoading = false,
        ),
        configResponse = ConfigResponse(),
        onSignUpAction = {},
        logoUrl = "",
        appColor = AppColors.iconTint,
        isEmailType = true,
        preSelectedCountry = Country(),
        onNavigationBack = {},
    )
}
