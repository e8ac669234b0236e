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
import app.basket.ui2.CartUi
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import kotlinx.coroutines.launch
import localization.StringResources
import s0.v_2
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
    // An empty string means no error; an Error event with a null message maps to empty, so no
    // dialog is shown.
    var hasError by remember { mutableStateOf("") }
    val context = LocalContext.current
    // android.graphics.Color.parseColor throws on a malformed hex string; v_2.d is used only when
    // no color is configured.
    val contrastColor = model.config.styles?.color?.let { hex ->
        Color(android.graphics.Color.parseColor(hex))
    } ?: v_2.d

    if (value.verifyPinResponse?.success == true) {
        onVerificationSuccess()
        // Cleared after handling so a later recomposition does not call onVerificationSuccess
        // again for the same response.
        value.verifyPinResponse = null
    } else if (value.verifyPinResponse?.hasError() == true) {
        CartUi.confirmDialog(
            value = value.sendVerificationResponse?.error,
            confirmButtonTitle = StringResources.getLocalizedString(context, "title_ok"),
            dismissButtonTitle = null,
            colorInt = contrastColor,
            icon = null,
            onConfirm = {},
            onDismiss = {},
        )
        value.verifyPinResponse = null
    }

    when {
        value.sendVerificationResponse?.success == true -> {
            CartUi.confirmDialog(
                value = StringResources.getLocalizedString(context, "title_success_message"),
                confirmButtonTitle = StringResources.getLocalizedString(context, "title_ok"),
                dismissButtonTitle = null,
                colorInt = contrastColor,
                icon = null,
                onConfirm = {},
                onDismiss = {},
            )
            // Cleared so the success dialog is driven by this response only once.
            value.sendVerificationResponse = null
        }

        value.sendVerificationResponse?.hasError() == true -> {
            CartUi.confirmDialog(
                value = value.sendVerificationResponse?.error,
                confirmButtonTitle = StringResources.getLocalizedString(context, "title_ok"),
                dismissButtonTitle = null,
                colorInt = contrastColor,
                icon = null,
                onConfirm = {},
                onDismiss = {},
            )
            value.sendVerificationResponse = null
        }
    }

    // Collect one-off UI events emitted by the view model.
    LaunchedEffect(model.uiEvent) {
        launch {
            model.uiEvent.collect { event ->
                when (event) {
                    is SMSVerificationViewModel.SmsVerificationViewEvent.VerifyUser -> onVerificationSuccess.invoke()
                    is SMSVerificationViewModel.SmsVerificationViewEvent.Error -> hasError = event.message ?: ""
                }
            }
        }
    }

    // Only confirming clears the message; dismissing leaves the dialog up.
    if (!hasError.isNullOrEmpty()) CartUi.confirmDialog(
        value = hasError,
        confirmButtonTitle = StringResources.getLocalizedString(context, "title_ok"),
        dismissButtonTitle = null,
        colorInt = contrastColor,
        icon = null,
        onConfirm = { hasError = "" },
        onDismiss = { }
    )

    SMSVerificationScreenUI(
        modifier = modifier,
        state = value,
        sheetState = sheetState,
        config = model.config,
        onPinEntered = { code ->
            model.sendVerificationPin(code, data ?: return@SMSVerificationScreenUI, isPreview)
        },
        onResend = { model.sendVerification(data?.contactId.orEmpty()) },
        color = contrastColor,
        screenTitle = screenTitle
    )
}
