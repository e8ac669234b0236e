/*
 * Collapses the language sheet, then hands the chosen language to the callback once collapse
 * returns.
 */
package com.welmeLor.presentation.screen.home.banner

import ui.sheet.SheetState

suspend fun changeLanguage(
    languageState: SheetState,
    onChangeLanguage: (String) -> Unit,
    language: String,
) {
    languageState.collapse()
    onChangeLanguage(language)
}
