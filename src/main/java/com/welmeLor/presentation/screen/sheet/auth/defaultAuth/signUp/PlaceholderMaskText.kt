/*
 * Shows the phone placeholder mask from the config's mobile validation in the secondary typography
 * style.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import com.welmeLor.data.model.responses.config.ConfigResponse
import theme.AppTheme

@Composable
 fun PlaceholderMaskText(config: ConfigResponse) {
    val style = AppTheme.typography.secondary
    // A null mobileValidation or mask becomes an empty string, so the Text still renders but shows
    // nothing.
    val placeholderMask = config.mobileValidation?.placeholderMask ?: ""
    Text(text = placeholderMask, style = style)
}
