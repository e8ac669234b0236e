/*
 * Shows ForgotPasswordScreen on the given sheet state and passes the email that the screen reports
 * on success on to the caller's onSuccessForgotPassword, while back navigation is passed straight
 * through.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import androidx.compose.runtime.Composable
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.ForgotPasswordScreen
import ui.sheet.SheetState

@Composable
fun ForgotPassWordSheetContent(
    state: SheetState, onSuccessForgotPassword: (email: String) -> Unit, onNavigationBack: () -> Unit
) {
    ForgotPasswordScreen(
        state = state, onNavigationBack = onNavigationBack, onSuccessForgotPassword = { email ->
            onSuccessForgotPassword.invoke(email)
        })
}
