/*
 * Gives the same preview setup as OtpPhoneErrorPreview1, with a loading view state, the primary
 * app color, no-op callbacks and the sheet state left at its default.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.AppColors
import state.OtpErrorViewState

object OtpPhoneErrorPreview2 {

    @Composable
    fun Content() {
        OtpPhoneErrorScreenUI(
            modifier = Modifier,
            viewState = OtpErrorViewState(isLoading = true),
            onReopenAuthAction = {},
            appColor = AppColors.primary,
            onNavigationBack = {}
        )
    }
}
