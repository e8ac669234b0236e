/*
 * Three composables each wrap one sign-up verification screen in a BaseBottomSheet and use the
 * sheet colour from the app theme. The email and SMS variants give their screens the same nullable
 * verification data and success callback. The post-verification variant only passes on an email
 * action. In every variant the caller owns the SheetState, which goes both to the sheet and to the
 * screen inside it, so both act on one shared state.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth.verificationScreens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email.EmailVerificationScreen
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post.PostVerificationScreen
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms.SMSVerificationScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import ui.sheet.SheetState
import theme.LocalAppColors

/**
 * The same state reaches EmailVerificationScreen as sheetState, so the screen acts on the sheet
 * that contains it.
 */
@Composable
fun OpenEmailVerificationSheet(
    modifier: Modifier = Modifier,
    state: SheetState,
    data: AuthSignUpVerificationsData?,
    onVerificationSuccess: () -> Unit,
    screenTitle: String,
    isFromBasket: Boolean = false
) {
    // The colour is read from LocalAppColors when this composes, so it follows whichever provider
    // encloses this call.
    BaseBottomSheet(
        state = state,
        modifier = modifier,
        true,
        backgroundColor = LocalAppColors.current.bottomSheetColor,
        content = {
            EmailVerificationScreen(sheetState = state,
                screenTitle = screenTitle,
                data = data,
                onVerificationSuccess = onVerificationSuccess)
        })
}

@Composable
fun OpenSMSVerificationSheet(
    modifier: Modifier = Modifier,
    state: SheetState,
    data: AuthSignUpVerificationsData?,
    onVerificationSuccess: () -> Unit,
    screenTitle: String,
    isFromBasket: Boolean = false
) {
    BaseBottomSheet(
        state = state,
        modifier = modifier,
        true,
        backgroundColor = LocalAppColors.current.bottomSheetColor,
        content = {
            SMSVerificationScreen(sheetState = state,
                screenTitle = screenTitle,
                data = data,
                onVerificationSuccess = onVerificationSuccess)
        })
}

@Composable
fun OpenPostVerificationSheet(
    modifier: Modifier = Modifier, state: SheetState, onEmailAction: () -> Unit
) {
    BaseBottomSheet(
        state = state,
        modifier = modifier,
        true,
        backgroundColor = LocalAppColors.current.bottomSheetColor,
        content = {
            PostVerificationScreen(state = state, onEmailAction = onEmailAction)
        })
}
