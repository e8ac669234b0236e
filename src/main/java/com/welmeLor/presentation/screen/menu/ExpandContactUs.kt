/*
 * Expands the contact-us sheet passed in by the caller.
 */
package com.welmeLor.presentation.screen.menu

import kotlinx.coroutines.CoroutineScope
import ui.sheet.SheetState

internal suspend fun CoroutineScope.expandContactUs(contactUsState: SheetState) {
    contactUsState.expand()
}
