/*
 * Suspends while the given email verification sheet state collapses.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

suspend fun collapseEmailVerification(
    emailVerificationState: SheetState
) {
    emailVerificationState.collapse()
}
