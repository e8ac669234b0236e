/*
 * Lays out a centred column with the message text above a full-width OK button. The SheetState
 * belongs to the caller: this composable only asks it to collapse, from its own coroutine scope,
 * and then hands control back through the home-navigation callback.
 */
package com.welmeLor.presentation.screen.other.tracker.status.rate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import buttons.AppButton
import kotlinx.coroutines.launch
import localization.StringResources
import theme.AppTheme
import ui.sheet.SheetState

/**
 * The tracker's answer to a sent review: the server's message and a button that closes the sheet
 * and goes back to the home screen.
 */
@Composable
fun TrackerRateMessageUI(
    modifier: Modifier = Modifier,
    state: SheetState,
    appColor: Color,
    message: String,
    navigatToHome: () -> Unit,
) {
    val context = LocalContext.current
    // The click handler is not a coroutine, so the collapse is started in this scope, which
    // Compose cancels when the composable leaves the composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier.fillMaxWidth().padding(AppTheme.dimens.paddingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.paddingMedium),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textColor,
            textAlign = TextAlign.Center,
        )
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = StringResources.getString(context, "title_ok"),
            backgroundColor = appColor,
        ) {
            // Launching does not wait, so navigatToHome runs straight after the collapse is
            // started, not after it ends.
            scope.launch { state.collapse() }
            navigatToHome()
        }
    }
}
