/*
 * Reverses the sign-up step: hides sign-up, then shows the sign sheet.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

suspend fun collapseSignUpThenExpandSign(
    signUpState: SheetState,
    signState: SheetState
) {
    signUpState.collapse()
    signState.expand()
}
