/*
 * Composes the area field's trailing clear icon. The text and error states belong to the caller,
 * so the writes in onClick reach anything else that reads them.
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

// Clears the area field and its error flag.
@Composable
private fun AreaClearButton(
    areaState: MutableState<String>,
    areaErrorState: MutableState<Boolean>,
    modifier: Modifier
) {
    // The tint reads areaErrorState on each recomposition. It shows AppColors.error while the flag
    // is true and otherwise the AppColors.getColor color for the current theme, so a clear also
    // resets the tint.
    IconButton(
        onClick = {
            areaState.value = ""
            areaErrorState.value = false
        },
        content = {
            IconResource(
                modifier = modifier,
                icon = R.drawable.baseline_clear_24,
                contentDescription = "clear",
                tint = (
                        if (areaErrorState.value) AppColors.error else AppColors.getColor(
                        AppTheme.current()
                    )
                )
            )
        }
    )
}
