/*
 * Draws FadedArrowIcon, a chevron rotated 180 degrees, inside an IconButton; the caller's modifier
 * reaches the icon, not the button.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier

@JvmInline
internal value class FadedArrowDialog(val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicks run the top-level FadedArrowNoOp lambda, which does nothing.
        val onDismiss = remember { FadedArrowNoOp }
        IconButton(
            onClick = onDismiss,
            content = FadedArrowIcon(modifier),
        )
    }
}
