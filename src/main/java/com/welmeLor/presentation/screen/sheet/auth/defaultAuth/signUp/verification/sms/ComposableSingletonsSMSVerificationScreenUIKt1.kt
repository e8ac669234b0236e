/*
 * Draws SMSVerificationScreenUI in its loading state, with a default ConfigResponse, empty
 * continue and resend callbacks, the font colour and a fixed test title.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.responses.config.ConfigResponse
import smsstate.SmsVerificationViewState
import ui.AppColors

internal object ComposableSingletonsSMSVerificationScreenUIKt1 {
    @Composable
    operator fun invoke() {
        // Only isShowLoading = true sets this apart from
        // ComposableSingletonsSMSVerificationScreenUIKt2, so the two objects together show the
        // screen both while loading and when idle.
        SMSVerificationScreenUI(
            modifier = Modifier,
            viewState = SmsVerificationViewState(isShowLoading = true),
            configResponse = ConfigResponse(),
            onContinueAction = { },
            onResendAction = { },
            appColor = AppColors.fontColor,
            screenTitle = "TEST compose"
        )
    }
}
