/*
 * Renders OtpEmailScreenUI with no view state, empty callbacks and AppColors.textColor as its
 * color.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email

import androidx.compose.runtime.Composable
import ui.AppColors

/**
 * Makes the same call as OtpEmailScreenUIKtLambda1.
 */
internal val OtpEmailScreenUIKtLambda2: @Composable () -> Unit = {
    OtpEmailScreenUI(
          viewState = null,
          onSendEmail = { },
          appColor = AppColors.textColor,
          onNavigationBack = { })
}
