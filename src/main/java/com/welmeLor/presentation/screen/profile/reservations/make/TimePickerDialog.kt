/*
 * Draws TimeIcon, a clock rotated 180 degrees, inside an IconButton; the caller's modifier goes to
 * the icon.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier

@JvmInline
internal value class TimePickerDialog(val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicks run the top-level TimePickerNoOp lambda, which does nothing.
        val onDismiss = remember { TimePickerNoOp }
        IconButton(
            onClick = onDismiss,
            content = TimeIcon(modifier),
        )
    }
}
