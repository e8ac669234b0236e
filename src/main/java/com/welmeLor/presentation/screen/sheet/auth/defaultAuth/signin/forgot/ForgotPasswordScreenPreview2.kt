/*
 * Renders the forgot-password screen after loading, with a response carrying a short test string
 * and a do-nothing send-email callback.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot

import androidx.compose.runtime.Composable
import auth.forgotpassword.ForgotPasswordViewState
import com.welmeLor.data.model.responses._base.BaseResponse
import ui.AppColors

@Composable
fun ForgotPasswordScreenPreview2() {
    // Loading is off here, unlike ForgotPasswordScreenPreview1.
    ForgotPasswordScreenUI(
        viewState = ForgotPasswordViewState(
            isLoading = false,
            data = BaseResponse("TEST compose", true, "")
        ),
        onSendEmail = {},
        appColor = AppColors.background
    )
}
