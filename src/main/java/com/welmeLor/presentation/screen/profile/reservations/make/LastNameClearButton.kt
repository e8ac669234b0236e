/*
 * Composable clear icon for the last-name field, sharing its text and error states with the change
 * handler.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeComponents
import com.welmeLor.R
import theme.AppTheme
import ui.AppColors

internal class lastNameClearButton(private val lastNameState: MutableState<String>, private val lastNameErrorState: MutableState<Boolean>, private val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A tap empties the text and sets the error flag false, even though the field is now
        // blank; the handler sets it true again only on the next edit. The icon tint reads the
        // flag: error color when set, theme primary otherwise.
        IconButton(onClick = {
            lastNameState.value = ""
            lastNameErrorState.value = false
        }) { ComposeComponents.IconResource(modifier, R.drawable.ic_close, "clear", if (lastNameErrorState.value) AppColors.error else AppColors.primary(AppTheme.current())) }
    }
}
