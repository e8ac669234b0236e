/*
 * Invoking it launches a coroutine in the given scope that expands the language sheet, so callers
 * need no suspend context.
 */
package com.welmeLor.presentation.screen.home.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.sheet.SheetState

class ExpandLanguageSheet(val scope: CoroutineScope,val languageState: SheetState) : () -> Unit {
    override fun invoke() {
        scope.launch {
            languageState.expand()
        }
    }
}
