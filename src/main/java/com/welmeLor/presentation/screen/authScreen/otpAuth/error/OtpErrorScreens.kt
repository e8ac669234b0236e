/*
 * Wraps the email and phone OTP error screens in matching bottom sheets. Each function gives its
 * SheetState to both BaseBottomSheet and the inner screen and passes the callbacks through
 * unchanged. Nothing is stored here; the caller owns the state.
 */
package com.welmeLor.presentation.screen.authScreen.otpAuth.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalAppColors
import ui.sheet.SheetState
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.email.OtpEmailErrorScreen
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.error.phone.OtpPhoneErrorScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet

@Composable
fun OpenEmailErrorSheet(
    modifier: Modifier = Modifier,
    state: SheetState,
    onReopenAuthAction: (Boolean) -> Unit,
    onNavigationBack: () -> Unit,
) {
    // The same state object goes to the sheet and to the screen inside it, so both work on one
    // sheet. The background is read from the theme's composition local.
    BaseBottomSheet(
        state,
        modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackgroundColor,
        content = {
            OtpEmailErrorScreen(
                sheetOptions = state,
                onReopenAuthAction = onReopenAuthAction,
                onNavigationBack = onNavigationBack
            )
        }
    )
}

@Composable
fun OpenPhoneErrorSheet(
    modifier: Modifier = Modifier,
    state: SheetState,
    onReopenAuthAction: (Boolean) -> Unit,
    onNavigationBack: () -> Unit,
) {
    // This matches the email version except for the inner screen, whose state parameter is named
    // sheetState rather than sheetOptions.
    BaseBottomSheet(
        state,
        modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackgroundColor,
        content = {
            OtpPhoneErrorScreen(
                sheetState = state,
                onReopenAuthAction = onReopenAuthAction,
                onNavigationBack = onNavigationBack
            )
        }
    )
}
