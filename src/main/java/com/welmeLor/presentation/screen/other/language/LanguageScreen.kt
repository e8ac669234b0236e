/*
 * Wires LanguageViewModel into LanguageScreenUI. It parses the configured color, fetches languages
 * with the current Context and passes on the stored selection, which is empty when there is no
 * view model. On save, the chosen code is uppercased and written to the view model.
 * onChangeLanguage fires only when the new code differs from the value read before that write.
 */
package com.welmeLor.presentation.screen.other.language

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch

@Composable
fun LanguageScreen(
    modifier: Modifier = Modifier,
    viewModel: LanguageViewModel? = hiltViewModel(),
    onChangeLanguage: (String) -> Unit,
    onNavigationBackAction: () -> Unit
) {
    val tmpConfigColor: String? = viewModel?.config?.styles?.color
    // android.graphics.Color.parseColor turns the config string into an ARGB int, which is then
    // wrapped as a Compose Color; a null view model or missing color gives Black.
    val tmpColor = if (tmpConfigColor == null) androidx.compose.ui.graphics.Color.Black else androidx.compose.ui.graphics.Color(
        Color.parseColor(
            tmpConfigColor
        )
    )
    val languages = viewModel?.getLanguages(LocalContext.current)


    // Keyed on the uiEvent reference, so collection restarts if that object changes; every event
    // currently hits the empty else branch.
    LaunchedEffect(viewModel?.uiEvent) {
        launch {
            viewModel?.uiEvent?.collect { event ->
                when (event) {
                    else -> {}


                }
            }
        }

    }
    LanguageScreenUI(
        modifier = modifier,
        languages,
        storedSelectedLanguage = viewModel?.storedSelectedLanguage ?: "",
        appColor = tmpColor,
        onSaveAction = { language ->
            val tmpLanguage : String = language.uppercase()
            val storedLanguage : String? = viewModel?.storedSelectedLanguage

            viewModel?.setLanguage(tmpLanguage)
            // Only notify when the selected language actually changed
            if (storedLanguage.equals(tmpLanguage, ignoreCase = false) != true) {
                // storedLanguage is read before setLanguage, so stored "EN" and saved "el" compare
                // "EN" with "EL" and the callback fires; a null stored value also fires.
                onChangeLanguage.invoke(tmpLanguage)
            }
        },
        onNavigationBackAction = onNavigationBackAction
    )
}
