/*
 * Renders the sign-in screen with fixed inputs and do-nothing callbacks, so its layout shows
 * without real sign-in logic.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.signin.SignInViewState
import ui.AppColors

@Composable
fun SignInScreenPreview1() {
    // Only isLoading = true sets this apart from SignInScreenPreview2.
    SignInScreenUI(
        modifier = Modifier,
        viewState = SignInViewState(isLoading = true),
        onNavigationBack = {},
        onSocialSignInAction = {},
        onSignInAction = {},
        onSignUpAction = {},
        appColor = AppColors.background,
        logoUrl = "",
        onForgotPassWordAction = {}
    )
}
