/*
 * Placeholder for the phone field that shows the configured mask in body style, or empty text when
 * there is no mobile validation config.
 */
package com.welmeLor.presentation.screen.other.contact_us

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welmeLor.data.model.responses.config.ConfigResponse
import theme.AppTheme

@Composable
internal fun PlaceholderText(config: ConfigResponse) {
    Text(
        text = config.mobileValidation?.placeholderMask ?: "",
        style = AppTheme.typography.body
    )
}
