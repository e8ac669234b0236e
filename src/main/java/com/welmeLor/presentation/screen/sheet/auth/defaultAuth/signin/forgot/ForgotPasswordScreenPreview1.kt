/*
 * Renders the forgot-password screen in its loading state, with a do-nothing send-email callback.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot

import androidx.compose.runtime.Composable
import auth.forgotpassword.ForgotPasswordViewState
import com.welmeLor.data.model.responses._base.BaseResponse
import ui.AppColors

@Composable
fun ForgotPasswordScreenPreview1() {
    // The response's first argument is null here, whereas ForgotPasswordScreenPreview2 passes a
    // string.
    ForgotPasswordScreenUI(
        viewState = ForgotPasswordViewState(
            isLoading = true,
            data = BaseResponse(null, true, "")
        ),
        onSendEmail = {},
        appColor = AppColors.background
    )
}
