/*
 * Renders the configured phone placeholder mask as body-styled text for a composable slot.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.welmeLor.data.model.responses.config.ConfigResponse

private class PhonePlaceholder(private val config: ConfigResponse) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Text is empty when mobileValidation or its placeholderMask is null.
        Text(
            text = config.mobileValidation?.placeholderMask.orEmpty(),
            style = AppTheme.typography.body
        )
    }
}
