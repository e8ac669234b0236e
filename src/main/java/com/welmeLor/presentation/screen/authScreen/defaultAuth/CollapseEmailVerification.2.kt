package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

/**
 * Only collapses this sheet; it opens no other sheet afterwards.
 */
suspend fun collapseEmailVerification(emailVerificationState: SheetState) {
    emailVerificationState.collapse()
}
