/*
 * Draws a clear button for the last-name field: a click empties the text and resets the error
 * flag, and the icon is tinted by that flag.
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
fun LastNameClearDialog(lastName: MutableState<String>, lastNameError: MutableState<Boolean>, modifier: Modifier) {
    // Keyed on both state holders, so recomposition keeps the same click lambda unless different
    // holders arrive.
    val onClick = remember(lastName,lastNameError) {
        {
            lastName.value = ""
            // After a clear the emptied field shows no error, even though LastNameChange would
            // flag blank text on the next edit.
            lastNameError.value = false
        }
    }
    IconButton(onClick = onClick) {
        // Reading lastNameError.value here ties the tint to the flag, so it follows each change on
        // recomposition.
        val tintForLastName = if (lastNameError.value) AppColors.error else AppColors.fromTheme(AppTheme.current())
        ComposeComponents.IconResource(
            modifier = modifier,
            icon = R.drawable.ic_clear,
            contentDescription = "clear",
            tint = tintForLastName
        )
    }
}
