/*
 * Icon button that clears the phone text and error flag on click; the modifier is passed to the
 * icon, not the button.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun PhoneClearButton(
    phoneState: MutableState<String>,
    phoneErrorState: MutableState<Boolean>,
    modifier: Modifier
) {
    IconButton(
        onClick = remember(phoneState, phoneErrorState) {
            ClearPhoneAction(phoneState, phoneErrorState)
        },
        content = { PhoneErrorClearIcon(modifier, phoneErrorState) }
    )
}
