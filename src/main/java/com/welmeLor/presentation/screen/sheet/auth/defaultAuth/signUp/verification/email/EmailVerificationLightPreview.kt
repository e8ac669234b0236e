/*
 * Renders the same email verification screen as the dark preview, but in the app theme with dark
 * mode off. It uses the same default state, config, title and color, and no-op callbacks, so the
 * two previews differ only in theme.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.welmeLor.data.model.responses.config.ConfigResponse
import theme.AppTheme
import verification.EmailVerificationViewState
import ui.AppColors

/**
 * An object to preview email verification screen UI in light theme
 */
object EmailVerificationLightPreview {

    @Preview
    @Composable
    operator fun invoke() = AppTheme(useDarkTheme = false) { EmailVerificationScreenUI(
        modifier = Modifier,
        viewState = EmailVerificationViewState(),
        configResponse = ConfigResponse(),
        onResendAction = ::emptyCallback,
        onContinueAction = ::emptyStringCallback,
        appColor = AppColors.systemBarColor,
        screenTitle = "TEST compose"
    ) }

    /**
     * The no-op passed as onResendAction keeps the preview free of side effects.
     */
    private fun emptyCallback(){}
    /**
     * Its signature fits the String that onContinueAction hands over, which this function ignores.
     */
    private fun emptyStringCallback(it: String) {}

}
