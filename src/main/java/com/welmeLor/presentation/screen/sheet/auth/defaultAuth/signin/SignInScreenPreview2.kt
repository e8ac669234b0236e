/*
 * Renders the sign-in screen idle, with loading off and an empty logo URL.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.signin.SignInViewState
import ui.AppColors

@Composable
fun SignInScreenPreview2() {
    // Every action callback is an empty lambda, so taps here trigger no navigation or sign-in.
    SignInScreenUI(
        modifier = Modifier,
        viewState = SignInViewState(isLoading = false),
        onNavigationBack = {},
        onSocialSignInAction = {},
        onSignInAction = {},
        onSignUpAction = {},
        appColor = AppColors.background,
        logoUrl = "",
        onForgotPassWordAction = {}
    )
}
