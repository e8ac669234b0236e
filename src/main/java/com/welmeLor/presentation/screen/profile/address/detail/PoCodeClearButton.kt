/*
 * Composes the postal code field's trailing icon, whose picture and action depend on
 * addAddressManual. The tint follows the error flag in both modes.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeComponents.IconResource
import com.welmeLor.R
import theme.IconTint
import theme.AppTheme
import ui.AppColors

// Clears the postal code only when the address is entered manually; otherwise shows a non-editable icon.
@Composable
private fun PoCodeClearButton(
    addAddressManual: Boolean,
    poCodeState: MutableState<String>, poCodeErrorState: MutableState<Boolean>,
    modifier: Modifier
) {
    // When addAddressManual is false the button still accepts taps, but onClick changes nothing
    // and the edit-off icon is shown.
    IconButton(
        onClick = {
            if (addAddressManual) {
                // Resetting the error along with the text keeps an empty field from showing the
                // error tint until the next edit re-validates it.
                poCodeState.value = ""
                poCodeErrorState.value = false
            }
        },
        content = {
            IconResource(
                modifier = modifier,
                icon = if (addAddressManual) R.drawable.baseline_clear_24 else R.drawable.outline_edit_off_24,
                contentDescription = "clear",
                tint = (
                    if (poCodeErrorState.value) AppColors.error else AppColors.getColor(AppTheme.current())
                )
            )
        }
    )
}
