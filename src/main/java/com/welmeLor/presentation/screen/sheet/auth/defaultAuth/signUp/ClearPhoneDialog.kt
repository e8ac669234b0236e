/*
 * Shows an icon button that empties the phone field and clears its error when tapped, drawing the
 * clear icon inside.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
 fun ClearPhoneDialog(
    phone: MutableState<String>,
    phoneError: MutableState<Boolean>,
    modifier: Modifier
) {
    // Keyed on both state objects, so the click callback is rebuilt only when a different state
    // instance is passed in.
    val onDismiss = remember(phone, phoneError) {
        ClearPhoneAction(phone, phoneError)
    }

    IconButton(
        onClick = onDismiss
    ) {
        ClearIconContent(modifier, phoneError)
    }
}
