/*
 * Design-time preview of the OTP sign-in screen at rest. It renders OtpSignInScreenUI inside
 * AppTheme with isLoading false, no config response, an empty logo URL and a shimmer background
 * colour.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import theme.AppTheme
import app.otp.OtpSignInViewState
import ui.AppColors

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun OtpSignInScreenContent() {
    AppTheme {



            OtpSignInScreenUI(
                modifier = Modifier,
                viewState = OtpSignInViewState(
                    isLoading = false
                ),
                configResponse = null,
                onContinueAction = { },
                onSocialSignInAction = { },
                appColor = AppColors.ShimmerBackground,
                logoUrl = "",
                onNavigationBack = { },

                )

    }
}
