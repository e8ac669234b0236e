/*
 * Suspends until the given SMS verification sheet state's collapse call returns.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

suspend fun collapseSmsVerification(
    smsVerificationState: SheetState
) {
    smsVerificationState.collapse()
}
