/*
 * Draws a clear button for the name field: a click empties the text and resets the error flag, and
 * the icon takes the error color while that flag is set.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.AppColors
import com.welmeLor.R
import app.ui.compose.ComposeComponents
import theme.AppTheme

@Composable
fun NameClearDialog(name: MutableState<String>, nameError: MutableState<Boolean>, modifier: Modifier) {
    // Keyed on both state holders so the click lambda survives recomposition.
    val onClick = remember(name, nameError, ) {
        {
            name.value = ""
            nameError.value = false
        }
    }
    IconButton(onClick = onClick) {
        // Reading nameError.value here makes the tint follow the flag on recomposition.
        val tintForName = if (nameError.value) AppColors.error else AppColors.fromTheme(AppTheme.current())
        ComposeComponents.IconResource(
            modifier = modifier,
            icon = R.drawable.ic_clear,
            contentDescription = "clear",
            tint = tintForName
        )
    }
}
