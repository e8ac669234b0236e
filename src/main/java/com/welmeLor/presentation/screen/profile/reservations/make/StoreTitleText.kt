/*
 * Composable slot showing the store title in bodyMedium style; a null title renders as empty text.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import androidx.compose.runtime.Composable
import theme.AppTheme
import androidx.compose.material3.Text

@JvmInline
internal value class StoreTitleText(val storeTitle: String?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(storeTitle.orEmpty(), style = AppTheme.textStyles.bodyMedium)
    }
}
