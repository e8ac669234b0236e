package com.welmeLor.presentation.screen.authScreen.defaultAuth

import ui.sheet.SheetState

/**
 * Collapses only this sheet; callers decide which sheet, if any, opens next.
 */
suspend fun collapsePostVerification(postVerificationState: SheetState) {
    postVerificationState.collapse()
}
