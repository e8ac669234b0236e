/*
 * Renders OtpEmailScreenUI with a null view state, do-nothing send and back callbacks, and
 * AppColors.textColor as its color.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email

import androidx.compose.runtime.Composable
import ui.AppColors

internal val OtpEmailScreenUIKtLambda1: @Composable () -> Unit = {
    OtpEmailScreenUI(
          viewState = null,
          onSendEmail = { },
          appColor = AppColors.textColor,
          onNavigationBack = { })
}
