/*
 * Draws SMSVerificationScreenUI with loading off, a default ConfigResponse, empty continue and
 * resend callbacks, the font colour and a fixed test title.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.responses.config.ConfigResponse
import smsstate.SmsVerificationViewState
import ui.AppColors

internal object ComposableSingletonsSMSVerificationScreenUIKt2 {
    @Composable
    operator fun invoke() {
        // Every argument matches ComposableSingletonsSMSVerificationScreenUIKt1 except
        // isShowLoading = false, so this renders the idle counterpart of that loading screen.
        SMSVerificationScreenUI(
            modifier = Modifier,
            viewState = SmsVerificationViewState(isShowLoading = false),
            configResponse = ConfigResponse(),
            onContinueAction = { },
            onResendAction = { },
            appColor = AppColors.fontColor,
            screenTitle = "TEST compose"
        )
    }
}
