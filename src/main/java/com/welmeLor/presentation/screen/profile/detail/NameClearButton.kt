/*
 * Clear button for the name field: a click sets the name to an empty string, not null, and resets
 * its error flag.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun NameClearButton(
    nameState: MutableState<String?>,
    nameErrorState: MutableState<Boolean>,
    modifier: Modifier
) {
    // Remembered per state pair, so recompositions reuse one action.
    IconButton(
        onClick = remember(nameState, nameErrorState) {
            ClearNameAction(nameState, nameErrorState)
        }
    ) {
        ClearNameIcon(modifier, nameErrorState)
    }
}
