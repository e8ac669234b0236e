/*
 * Draws the clear icon for the e-mail field, tinted with the error color while the shared error
 * flag is true and with the theme icon color otherwise.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

import com.welmeLor.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeComponents
import theme.AppTheme
import ui.AppColors

internal class EmailClearIcon(
    private val modifier: Modifier,
    private val emailErrorState: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // Reading emailErrorState.value here makes the icon recompose with the new tint whenever
        // the flag changes.
        ComposeComponents.IconResource(
            modifier,
            R.drawable.ic_clear, // clear icon drawable
            "clear",
            if (emailErrorState.value) AppColors.Error else AppColors.icon(AppTheme.colors)
        )
    }
}
