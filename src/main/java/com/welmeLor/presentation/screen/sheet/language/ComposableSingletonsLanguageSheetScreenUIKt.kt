/*
 * Keeps two composable lambdas that render LanguageSheetScreenUI with no language list, the main
 * app color and a save action that does nothing. The two lambdas differ only in the stored
 * selected language.
 */
package com.welmeLor.presentation.screen.sheet.language

import androidx.compose.runtime.Composable
import ui.AppColors

object ComposableSingletonsLanguageSheetScreenUIKt {
    /**
     * The stored language is "el" uppercased, so "EL" is passed.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        val color = AppColors.MainColor
        val selectedLanguage = "el".uppercase()
        val value: (String) -> Unit = {}
        LanguageSheetScreenUI(
            languages = null,
            storedSelectedLanguage = selectedLanguage,
            appColor = color,
            onSaveAction = value
        )
    }

    /**
     * Matches lambda1 except that the stored language passed is "EN".
     */
    @JvmField
    var lambda2: @Composable () -> Unit = {
        val color = AppColors.MainColor
        val selectedLanguage = "en".uppercase()
        val value: (String) -> Unit = {}
        LanguageSheetScreenUI(
            languages = null,
            storedSelectedLanguage = selectedLanguage,
            appColor = color,
            onSaveAction = value
        )
    }
}
