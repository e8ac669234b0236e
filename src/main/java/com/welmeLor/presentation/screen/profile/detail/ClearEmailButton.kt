/*
 * Shows a clickable clear icon for the email field: tapping it runs ClearEmailAction, which
 * empties the email and resets its error, and the icon's tint follows that same error flag.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun ClearEmailButton(
    email: MutableState<String>,
    emailError: MutableState<Boolean>,
    modifier: Modifier
) {
    IconButton(onClick = ClearEmailAction(email, emailError)) {
        ClearEmailIcon(modifier, emailError)
    }
}
