/*
 * Composes a trailing clear icon for the municipality field. Both states come from the caller, so
 * the writes in onClick are seen by every reader of them.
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

// Clears the municipality field and its error flag.
@Composable
private fun MunicipalityClearButton(municipalityState: MutableState<String>, municipalityErrorState: MutableState<Boolean>, modifier: Modifier) {
    // The tint is recomputed from municipalityErrorState when it recomposes: it uses the error
    // color while the flag is true and the current theme's AppColors.getColor color otherwise, so
    // clearing also restores the normal tint.
    IconButton(
        onClick = {
            municipalityState.value = ""
            municipalityErrorState.value = false
        },
        content = {
            IconResource(
                modifier = modifier,
                icon = R.drawable.baseline_clear_24,
                contentDescription = "clear",
                tint = (
                    if (municipalityErrorState.value) AppColors.error else AppColors.getColor(AppTheme.current())
                )
            )
        }
    )
}
