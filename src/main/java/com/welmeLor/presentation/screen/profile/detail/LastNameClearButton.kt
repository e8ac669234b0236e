/*
 * Clear button for the last-name field: a click empties the field and resets its error flag.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun LastNameClearButton(
    lastNameState: MutableState<String>,
    lastNameErrorState: MutableState<Boolean>,
    modifier: Modifier
) {
    // Remembered per state pair, so recomposition reuses one action until either state object
    // changes.
    IconButton(
        onClick = remember(lastNameState, lastNameErrorState) {
            ClearLastNameAction(lastNameState, lastNameErrorState)
        }
    ) {
        ClearLastNameIcon(modifier, lastNameErrorState)
    }
}
