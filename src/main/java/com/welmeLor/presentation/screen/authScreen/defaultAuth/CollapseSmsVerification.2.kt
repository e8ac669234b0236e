package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

/**
 * A suspend function, so callers must run it inside a coroutine.
 */
suspend fun collapseSmsVerification(
    smsVerificationState: SheetState,
) {
    smsVerificationState.collapse()
}
