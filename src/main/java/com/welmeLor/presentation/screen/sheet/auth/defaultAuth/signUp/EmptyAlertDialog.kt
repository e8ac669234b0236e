/*
 * Shows an icon button drawing the empty title icon; tapping it does nothing because its click
 * handler is a remembered no-op.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
 fun EmptyAlertDialog(modifier: Modifier) {
    val onDismiss = remember { NoOpAction() }

    IconButton(
        onClick = onDismiss
    ) {
        TitleIconContent(modifier)
    }
}
