/*
 * Composable that shows the configured phone placeholder mask as body-styled text.
 */
package com.welmeLor.presentation.screen.profile.address.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welmeLor.data.model.responses.config.ConfigResponse
import theme.AppTheme

internal class PhonePlaceholderContent(private val config: ConfigResponse) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When mobileValidation or its mask is null, the placeholder shows as empty text instead
        // of failing.
        Text(
            text = config.mobileValidation?.placeholderMask.orEmpty(),
            style = AppTheme.textStyles.body
        )
    }
}
