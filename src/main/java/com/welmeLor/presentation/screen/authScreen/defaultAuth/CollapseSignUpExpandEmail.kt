/*
 * Collapses the sign-up sheet, then expands the email verification sheet once that suspending call
 * returns.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

suspend fun collapseSignUpExpandEmail(
    signUpState: SheetState, emailVerificationState: SheetState
) {
    signUpState.collapse()
    emailVerificationState.expand()
}
