/*
 * Draws a clear button for the email field: a click empties the text and resets the error flag,
 * and the icon's tint follows that flag.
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
fun EmailClearDialog(email: MutableState<String>, emailError: MutableState<Boolean>, modifier: Modifier) {
    // Keyed on both state holders, so recomposition reuses the same click lambda unless different
    // holders are passed in.
    val onClick = remember(email, emailError) {
        {
            email.value = ""
            emailError.value = false
        }
    }
    IconButton(onClick = onClick) {
        // Reading emailError.value here makes the tint switch to the error color on the next
        // recomposition after the flag changes.
        val tintForEmail = if (emailError.value) AppColors.error else AppColors.fromTheme(AppTheme.current())
        ComposeComponents.IconResource(
            modifier = modifier,
            icon = R.drawable.ic_clear,
            contentDescription = "clear",
            tint = tintForEmail
        )
    }
}
