/*
 * Draws DateIcon inside an IconButton; the caller's modifier goes to the icon, not to the button.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier

@JvmInline
internal value class DatePickerDialog(val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicks run the top-level DatePickerNoOp lambda, which does nothing.
        val onDismiss = remember { DatePickerNoOp }
        IconButton(
            onClick = onDismiss,
            content = DateIcon(modifier),
        )
    }
}
