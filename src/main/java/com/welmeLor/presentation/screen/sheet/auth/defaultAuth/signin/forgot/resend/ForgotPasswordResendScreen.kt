/*
 * Hosts the resend sheet. It collects the view model's uiState, picks the accent color, and shows
 * a one-off confirmation dialog when a response arrives. It forwards resend taps to
 * restorePassword with the caller-owned email state, and the dialog's OK button clears that email.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend

import android.content.Context
import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dialogs.confirmDialog
import localization.StringResources as ContextStrings
import ui.sheet.SheetState

@Composable
internal fun ForgotPasswordResendScreen(
    modifier: Modifier = Modifier,
    model: ForgotPasswordResendViewModel = hiltViewModel(),
    state: SheetState,
    email: MutableState<String>,
) {
    val context: Context = LocalContext.current
    val viewState by model.uiState.collectAsState()

    // The configured color is a string read by parseColor, such as "#FF0000" for red; with no
    // color the accent is black.
    val color = model.config.styles?.color
    val defaultColor = if (color != null) {
        Color(AndroidColor.parseColor(color))
    } else {
        Color.Black
    }

    val response = viewState.data
    // The dialog appears only for a response that succeeded or carries an error; a response with
    // neither shows nothing.
    if (response?.hasError() == true ||
        response?.success == true
    ) {
        // Success shows the localized success title, otherwise the error text; a null error
        // becomes an empty message.
        val message = if (response?.success == true) {
            ContextStrings.getString(context, "title_success_message")
        } else {
            response?.error
        }
        confirmDialog(
            message = message.orEmpty(),
            okTitle = ContextStrings.getString(context, "title_ok"),
            color = defaultColor,
            ok = {
                viewState.data = null
                email.value = ""
            },
            dismiss = {},
        )
        // Consume the response so the dialog is shown only once
        viewState.data = null
    }

    ForgotPasswordResendScreenUI(
        modifier = modifier,
        viewState = viewState,
        state = state,
        defaultColor = defaultColor,
        onRestore = {
            if (email.value.isNotEmpty()) {
                // Only an empty email is skipped; a string of spaces is still sent.
                model.restorePassword(email.value)
            }
        },
    )
}
