/*
 * Shows the language sheet screen for the given sheet state and forwards each language it reports,
 * unchanged, through a helper to the supplied callback.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.compose.runtime.Composable
import com.welmeLor.presentation.screen.sheet.language.LanguageSheetScreen
import ui.sheet.SheetState

@Composable
fun LanguageSheetContent(state: SheetState, onChangeLanguage: (String) -> Unit) {
    LanguageSheetScreen(
        state = state,
        onChangeLanguage = { invokeLanguageCallback(it, onChangeLanguage) }
    )
}

fun invokeLanguageCallback(
    language: String,
    callback: (String) -> Unit,
) {
    callback(language)
}
