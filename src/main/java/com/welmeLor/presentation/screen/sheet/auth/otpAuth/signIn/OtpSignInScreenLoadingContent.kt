package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welmeLor.presentation.theme.FimbleV2Theme
import app.otp.OtpSignInViewState
import ui.AppColors

/**
 * Preview of the sign-in screen while loading. The callbacks do nothing and no shared view model
 * is passed.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun OtpSignInScreenLoadingContent() {
    FimbleV2Theme {



            OtpSignInScreenUI(
                modifier = Modifier,
                state = OtpSignInViewState(
                    isLoading = true
                ),
                sharedViewModel = null,
                onUpdateCurrentCountry = { },
                onSocialAuthClick = { },
                onShimmerBackgroundColor = AppColors.ShimmerBackground,
                countrySearchFilter = "",
                onBackClick = { },

            )

    }
}
