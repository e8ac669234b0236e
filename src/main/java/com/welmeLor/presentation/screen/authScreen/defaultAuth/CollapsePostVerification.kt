/*
 * Suspends until the given post-verification sheet state's collapse call returns.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

suspend fun collapsePostVerification(
    postVerificationState: SheetState
) {
    postVerificationState.collapse()
}
