/*
 * Moves from the sign-up sheet to SMS verification; the expand call waits for collapse to return.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

suspend fun collapseSignUpThenExpandSmsVerification(
    signUpState: SheetState,
    smsVerificationState: SheetState
) {
    signUpState.collapse()
    smsVerificationState.expand()
}
