/*
 * Collapses the sheet first, then passes the chosen language to the callback.
 */
package com.welmeLor.presentation.screen.home.tablet

import ui.sheet.SheetState

private suspend fun SheetState.selectLanguage(onChangeLanguage: (String) -> Unit, language: String) {
    collapse()
    onChangeLanguage(language)
}
