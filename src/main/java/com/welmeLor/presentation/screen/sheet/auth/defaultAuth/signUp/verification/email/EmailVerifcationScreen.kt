/*
 * Email verification step of sign-up, shown as a Compose screen. State from the view model's
 * uiState and one-shot events from uiEvent drive up to three confirm dialogs: the auth response,
 * the PIN verification response, and the error text held in hasError. Each dialog's OK clears the
 * value that shows it. Layout is left to EmailVerificationScreenUI, whose resend and continue
 * callbacks call back into the view model with the caller's data.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.email

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import dialogs.confirmDialog
import kotlinx.coroutines.launch
import ui.sheet.SheetState
import localization.StringResources

@Composable
fun EmailVerificationScreen(
    modifier: Modifier = Modifier,
    viewModel: EmailVerificationViewModel = hiltViewModel(),
    sheetState: SheetState? = null,
    data: AuthSignUpVerificationsData?,
    onVerificationSuccess: () -> Unit,
    screenTitle: String,
    suppressSuccess: Boolean = false
) {
    val state = viewModel.uiState.collectAsState().value
    val hasError = remember { mutableStateOf("") }
    val context = LocalContext.current
    // The configured style color string is parsed as an Android color, and black is used when the
    // config has no color.
    val themeColor =
        viewModel.config.styles?.color?.let { ComposeColor(Color.parseColor(it)) }
            ?: ComposeColor.Black
    // The effect is keyed on the uiEvent flow, so collection restarts only if a different flow
    // instance is exposed. VerifyUser reports success to the caller, and Error stores its message
    // for the dialog below.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is EmailVerificationViewModel.EmailVerificationViewEvent.VerifyUser -> {
                        onVerificationSuccess()
                    }

                    is EmailVerificationViewModel.EmailVerificationViewEvent.Error -> {
                        // A null message stores an empty string, which the check further down
                        // treats as no error, so no dialog opens.
                        hasError.value = event.message ?: ""
                    }
                }
            }
        }
    }
    // A successful verification is only reported here when the caller does not suppress it.
    if (state.authResponse?.success == true && !suppressSuccess) {
        onVerificationSuccess()
        state.authResponse = null
    } else if (state.authResponse?.hasError() == true) {
        confirmDialog(
            message = state.authResponse?.error.orEmpty(),
            okTitle = StringResources.getString(context, "title_ok"),
            cancelTitle = null,
            color = themeColor,
            ok = {
                hasError.value = ""
                state.authResponse = null
            },
            dismiss = {})
    }
    // One dialog covers both outcomes of the PIN response: a localized success text when success
    // is true, otherwise the response's error text or an empty string.
    if (state.verificationResponse?.hasError() == true || state.verificationResponse?.success == true) {
        confirmDialog(
            message = if (state.verificationResponse?.success == true) {
                StringResources.getString(context, "title_success_message")
            } else {
                state.verificationResponse?.error.orEmpty()
            },
            okTitle = StringResources.getString(context, "title_ok"),
            cancelTitle = null,
            color = themeColor,
            ok = {
                hasError.value = ""
                // Cleared once the dialog is confirmed so later recompositions do not act on the
                // same PIN response again.
                state.verificationResponse = null
            },
            dismiss = {})
    }
    // An empty string means no pending error, and OK resets it to that state.
    if (hasError.value != "") {
        confirmDialog(
            message = hasError.value,
            okTitle = StringResources.getString(context, "title_ok"),
            cancelTitle = null,
            color = themeColor,
            ok = { hasError.value = "" },
            dismiss = {})
    }
    EmailVerificationScreenUI(
        modifier = modifier,
        viewState = state,
        onResendAction = {
            viewModel.sendVerification(data?.contactId ?: "")
        },
        configResponse = viewModel.config,
        state = sheetState,
        onContinueAction = { pin ->
            data?.let {
                // With null data, continue does nothing; suppressSuccess is forwarded so the view
                // model gets the same flag as this screen.
                viewModel.sendVerificationPin(pin, it, suppressSuccess)
            }
        },
        appColor = themeColor,
        screenTitle = screenTitle
    )
}
