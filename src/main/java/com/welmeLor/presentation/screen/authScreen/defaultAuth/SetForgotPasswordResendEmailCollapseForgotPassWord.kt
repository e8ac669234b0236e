/*
 * Records the email for a resend, then closes the forgot-password sheet and opens the resend
 * sheet.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import androidx.compose.runtime.MutableState
import ui.sheet.SheetState

suspend fun setForgotPasswordResendEmailCollapseForgotPassWord(
    forgotPasswordResendEmail: MutableState<String?>,
    value: String,
    forgotPassWordState: SheetState,
    forgotPassWordResendState: SheetState
) {
    // Set before suspending, so it holds even if the sheet change is cancelled.
    forgotPasswordResendEmail.value = value
    forgotPassWordState.collapse()
    forgotPassWordResendState.expand()
}
