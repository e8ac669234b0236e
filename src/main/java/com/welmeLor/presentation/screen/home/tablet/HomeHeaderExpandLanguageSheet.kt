/*
 * Suspend extension that opens a SheetState by calling its expand.
 */
package com.welmeLor.presentation.screen.home.tablet

import ui.sheet.SheetState

internal suspend fun SheetState.expandLanguageSheet() {
    expand()
}
