package com.welmeLor.presentation.screen.sheet.language

import ui.sheet.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch

@Composable
fun LanguageSheetScreen(
    modifier: Modifier = Modifier,
    viewModel: LanguageSheetViewModel? = hiltViewModel<LanguageSheetViewModel>(),
    state: SheetState,
    onChangeLanguage: (String) -> Unit
) {
    val color = viewModel?.config?.styles?.color
    // Without a configured style color, Color.Black is used. Otherwise the string goes to parseColor,
    // which throws IllegalArgumentException on a string it cannot parse.
    val localColor = if (color == null) {
        Color.Black
    } else {
        Color(android.graphics.Color.parseColor(color))
    }
    val languages = viewModel?.getLanguages(LocalContext.current)
    val uiEvent = viewModel?.uiEvent
    // Keeps the view model's UI events collected while the sheet is shown.
    LaunchedEffect(uiEvent) {
        launch {
            viewModel?.uiEvent?.collect { }
        }
    }
    // Falls back to an empty string when there is no view model or no stored value, so the UI
    // always gets a non-null selection.
    val storedSelectedLanguage = viewModel?.storedSelectedLanguage ?: ""
    LanguageSheetScreenUI(
        modifier, state, languages,
        storedSelectedLanguage, localColor,
        { language: String ->
            onLanguageSelected(
                viewModel,
                onChangeLanguage,
                language
            )
        }
    )
}

private fun onLanguageSelected(
    model: LanguageSheetViewModel?,
    onChangeLanguage: (String) -> Unit, language: String
) {
    val selectedLanguage = language.lowercase()
    // Read before setLanguage so the comparison sees the previous selection, not the new one.
    val storedSelectedLanguage = model?.storedSelectedLanguage
    model?.setLanguage(selectedLanguage)
    // Only notify when the language actually changed.
    if (!storedSelectedLanguage.equals(selectedLanguage, ignoreCase = false)) {
        onChangeLanguage.invoke(selectedLanguage)
    }
}
