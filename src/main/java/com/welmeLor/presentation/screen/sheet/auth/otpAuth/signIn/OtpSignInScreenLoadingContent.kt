/*
 * Design-time preview of the OTP sign-in screen while loading. It renders OtpSignInScreenUI inside
 * AppTheme with isLoading true, no config response, an empty logo URL and a shimmer background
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
fun OtpSignInScreenLoadingContent() {
    AppTheme {



            OtpSignInScreenUI(
                modifier = Modifier,
                viewState = OtpSignInViewState(
                    isLoading = true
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
