package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welmeLor.presentation.theme.FimbleV2Theme
import app.otp.OtpSignInViewState
import ui.AppColors

/**
 * Preview of the same screen with loading off. All callbacks do nothing and the country filter is
 * empty.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun OtpSignInScreenContent() {
    FimbleV2Theme {



            OtpSignInScreenUI(
                modifier = Modifier,
                state = OtpSignInViewState(
                    isLoading = false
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
