/*
 * Shows the same phone placeholder mask as PlaceholderMaskText, in the secondary typography style.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welmeLor.data.model.responses.config.ConfigResponse
import theme.AppTheme

@Composable
 fun PlaceholderMaskText2(config: ConfigResponse) {
    val style = AppTheme.typography.secondary
    // A null mobileValidation or mask becomes an empty string, leaving the Text blank.
    val placeholderMask = config.mobileValidation?.placeholderMask ?: ""
    Text(text = placeholderMask, style = style)
}
