/*
 * Draws the clear icon inside the full-name field's trailing button.
 */
package com.welmeLor.presentation.screen.other.contact_us

import com.welmeLor.R
import app.ui.compose.ComposeComponents.IconResource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.AppTheme
import ui.AppColors
import androidx.compose.runtime.Composable

internal class FullNameClearIcon(
    private val modifier: Modifier,
    private val fullNameErrorDelegate: MutableState<Boolean>,
) : @Composable () -> Unit {
    /**
     * Reading fullNameErrorDelegate.value subscribes this composable to the flag, so each change
     * recomposes it with errorColor when true or the theme's default color otherwise.
     */
    @Composable
    override fun invoke() {
        IconResource(
            modifier = modifier,
            icon = R.drawable.clear,
            contentDescription = "clear",
            tint = if (fullNameErrorDelegate.value) AppColors.errorColor else AppColors.defaultColor(
                AppTheme.colors()
            )
        )
    }
}
