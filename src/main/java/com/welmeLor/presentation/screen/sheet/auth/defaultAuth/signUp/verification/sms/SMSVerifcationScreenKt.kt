/*
 * Drives an SMS verification step by reading the view model's UI state and turning its auth and
 * verification responses into confirmation dialogs. Each response is set back to null after its
 * dialog is requested, so that branch does not run again for the same state. One-off events from
 * the view model either report success to the caller or fill the local error message. Drawing is
 * left to SMSVerificationScreenUI, whose continue and resend callbacks go back to the view model.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.sms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dialogs.confirmDialog
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import kotlinx.coroutines.launch
import localization.StringResources
import ui.sheet.SheetState

@Composable
fun SMSVerificationScreen(
    modifier: Modifier = Modifier,
    model: SMSVerificationViewModel = hiltViewModel(),
    sheetState: SheetState? = null,
    data: AuthSignUpVerificationsData?,
    onVerificationSuccess: () -> Unit,
    screenTitle: String,
    isPreview: Boolean = false,
) {
    val value by model.uiState.collectAsState()
    // Holds the text of the event-driven error dialog, and an empty string means no dialog is
    // shown.
    var hasError by remember { mutableStateOf("") }
    val context = LocalContext.current
    // android.graphics.Color.parseColor throws on a malformed hex string; Color.Black is used only when
    // no color is configured.
    val contrastColor = model.config.styles?.color?.let { hex ->
        Color(android.graphics.Color.parseColor(hex))
    } ?: Color.Black

    // A successful auth response calls onVerificationSuccess during composition, and the same
    // callback is also reached through the VerifyUser event.
    if (value.authResponse?.success == true) {
        onVerificationSuccess()
        value.authResponse = null
    } else if (value.authResponse?.hasError() == true) {
        confirmDialog(
            message = value.authResponse?.error.orEmpty(),
            okTitle = StringResources.getLocalizedString(context, "title_ok"),
            cancelTitle = null,
            color = contrastColor,
            ok = {},
            dismiss = {},
        )
        value.authResponse = null
    }

    when {
        // The when takes only the first branch that matches, so a success response wins over an
        // error check on the same response.
        value.verificationResponse?.success == true -> {
            confirmDialog(
                message = StringResources.getLocalizedString(context, "title_success_message"),
                okTitle = StringResources.getLocalizedString(context, "title_ok"),
                cancelTitle = null,
                color = contrastColor,
                    ok = {},
                dismiss = {},
            )
            value.verificationResponse = null
        }

        value.verificationResponse?.hasError() == true -> {
            confirmDialog(
                message = value.verificationResponse?.error.orEmpty(),
                okTitle = StringResources.getLocalizedString(context, "title_ok"),
                cancelTitle = null,
                color = contrastColor,
                    ok = {},
                dismiss = {},
            )
            value.verificationResponse = null
        }
    }

    // Collect one-off UI events emitted by the view model.
    LaunchedEffect(model.uiEvent) {
        // The effect is keyed on model.uiEvent, so the collector restarts only when a different
        // flow object is supplied.
        launch {
            model.uiEvent.collect { event ->
                when (event) {
                    is SMSVerificationViewModel.SmsVerificationViewEvent.VerifyUser -> onVerificationSuccess.invoke()
                    is SMSVerificationViewModel.SmsVerificationViewEvent.Error -> hasError = event.message ?: ""
                }
            }
        }
    }

    // Pressing OK resets hasError to an empty string, which hides the dialog on the next
    // recomposition, while dismiss leaves the message in place.
    if (!hasError.isNullOrEmpty()) confirmDialog(
        message = hasError,
        okTitle = StringResources.getLocalizedString(context, "title_ok"),
        cancelTitle = null,
        color = contrastColor,
        ok = { hasError = "" },
        dismiss = { }
    )

    SMSVerificationScreenUI(
        modifier = modifier,
        viewState = value,
        state = sheetState,
        configResponse = model.config,
        onContinueAction = { code ->
            model.sendVerificationPin(code, data ?: return@SMSVerificationScreenUI, isPreview)
        },
        onResendAction = { model.sendVerification(data?.contactId.orEmpty()) },
        appColor = contrastColor,
        screenTitle = screenTitle
    )
}
