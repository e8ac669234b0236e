/*
 * Wraps opening the language sheet as a no-argument callback that launches the suspending expand
 * in the scope it is given.
 */
package com.welmeLor.presentation.screen.home.tablet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.sheet.SheetState

private class HomeHeaderExpandAction(
    private val scope: CoroutineScope,
    private val languageState: SheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch { languageState.expandLanguageSheet() }
    }
}
