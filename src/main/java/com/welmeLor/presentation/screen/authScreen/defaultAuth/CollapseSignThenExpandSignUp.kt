/*
 * Hides the sign sheet, then shows the sign-up sheet, in that order.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

suspend fun collapseSignThenExpandSignUp(
    signState: SheetState,
    signUpState: SheetState
) {
    signState.collapse()
    signUpState.expand()
}
