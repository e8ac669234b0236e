/*
 * Holds two composable lambdas that each render LanguageScreenUI with no language list, the
 * primary app color and empty callbacks, differing only in the stored selection.
 */
package com.welmeLor.presentation.screen.other.language

import androidx.compose.runtime.Composable
import ui.AppColors

internal object `ComposableSingletons$LanguageScreenUIKt` {
    /**
     * The stored selection becomes "EL" after uppercase().
     */
    internal var lambda_1: @Composable () -> Unit = {
        LanguageScreenUI(
            languages = null,
            storedSelectedLanguage = "el".uppercase(),
            appColor = AppColors.primary,
            onSaveAction = {},
            onNavigationBackAction = {}
        )
    }

    /**
     * Same as lambda_1, except that the stored selection is "EN".
     */
    internal var lambda_2: @Composable () -> Unit = {
        LanguageScreenUI(
            languages = null,
            storedSelectedLanguage = "en".uppercase(),
            appColor = AppColors.primary,
            onSaveAction = {},
            onNavigationBackAction = {}
        )
    }
}
