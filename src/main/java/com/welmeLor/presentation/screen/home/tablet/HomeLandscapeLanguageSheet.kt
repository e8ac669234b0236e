/*
 * Composable that shows the language sheet screen with the given sheet state and passes each
 * chosen language string unchanged to the caller's callback.
 */
package com.welmeLor.presentation.screen.home.tablet

import androidx.compose.runtime.Composable
import com.welmeLor.presentation.screen.sheet.language.LanguageSheetScreen
import ui.sheet.SheetState

@Composable
fun HomeLandscapeLanguageSheet(state: SheetState, onChangeLanguage: (String) -> Unit) {
    LanguageSheetScreen(
        state = state,
        onChangeLanguage = { onChangeLanguage(it) }
    )
}
