package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import auth.forgotpassword.ForgotPasswordViewState
import com.welmeLor.data.model.responses._base.BaseResponse
import ui.AppColors

/**
 * Both previews render in light and dark themes through PreviewLightDark. This one shows the
 * loading state alongside a successful response.
 */
@PreviewLightDark
@Composable
private fun darkPreviewContent() {
    ForgotPasswordResendScreenUI(
        viewState = ForgotPasswordViewState(
            isLoading = true,
            response =
            BaseResponse(
                message = null,
                success = true,
                error = "",
            ),
        ),
        defaultColor = AppColors.Accent,
        onRestore = {},
    )
}

@PreviewLightDark
@Composable
private fun lightPreviewContent() {
    // Not loading, with a successful response whose message is set and whose error is empty.
    ForgotPasswordResendScreenUI(
        viewState = ForgotPasswordViewState(
            isLoading = false,
            response =
            BaseResponse(
                message = "TEST compose",
                success = true,
                error = "",
            ),
        ),
        defaultColor = AppColors.Accent,
        onRestore = {},
    )
}
