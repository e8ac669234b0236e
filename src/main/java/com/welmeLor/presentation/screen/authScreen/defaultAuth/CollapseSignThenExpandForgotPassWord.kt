/*
 * Swaps the sign sheet for the forgot-password sheet.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

suspend fun collapseSignThenExpandForgotPassWord(
    signState: SheetState,
    forgotPassWordState: SheetState
) {
    signState.collapse()
    // Starts only once the collapse call has returned.
    forgotPassWordState.expand()
}
