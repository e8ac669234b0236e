/*
 * Composable placeholder that shows the config's mobile validation mask in the theme body style.
 */
package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.material3.Text
import theme.AppTheme
import com.welmeLor.data.model.responses.config.ConfigResponse
import androidx.compose.runtime.Composable

class PlaceholderHint(private val config: ConfigResponse) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val style = AppTheme.typography.body
        // A missing validation or mask falls back to an empty string instead of failing.
        val placeHolder = config.mobileValidation?.placeholderMask ?: ""
        Text(text = placeHolder, style = style)
    }
}
