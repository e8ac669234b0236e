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
import app.basket.ui2.CartUi
import kotlinx.coroutines.launch
import s0.v_2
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
    val themeColor =
        viewModel.config.styles?.color?.let { ComposeColor(Color.parseColor(it)) }
            ?: v_2.d
    // Keyed on the event flow, so collection restarts only if that flow instance changes. It stops
    // when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is EmailVerificationViewModel.EmailVerificationViewEvent.VerifyUser -> {
                        onVerificationSuccess()
                    }

                    is EmailVerificationViewModel.EmailVerificationViewEvent.Error -> {
                        // A null message becomes an empty string, which means no dialog, because
                        // an empty string stands for no error.
                        hasError.value = event.message ?: ""
                    }
                }
            }
        }
    }
    // A successful verification is only reported here when the caller does not suppress it.
    if (state.verifyResponse?.success == true && !suppressSuccess) {
        onVerificationSuccess()
        // Cleared right after use so later recompositions do not report the same success again.
        state.verifyResponse = null
    } else if (state.verifyResponse?.hasError() == true) {
        CartUi.confirmDialog(
            data = state.verifyResponse?.error,
            confirmBtn = StringResources.getString(context, "title_ok"),
            cancelBtn = null,
            textColor = themeColor,
            state = null,
            onConfirm = { hasError.value = "" },
            onDialogDissmiss = {})
        state.verifyResponse = null
    }
    // Both outcomes show a dialog. On success, a fixed message replaces the error text.
    if (state.pinResponse?.hasError() == true || state.pinResponse?.success == true) {
        CartUi.confirmDialog(
            data = if (state.pinResponse?.success == true) {
                StringResources.getString(context, "title_success_message")
            } else {
                state.pinResponse?.error
            },
            confirmBtn = StringResources.getString(context, "title_ok"),
            cancelBtn = null,
            textColor = themeColor,
            state = null,
            onConfirm = { hasError.value = "" },
            onDialogDissmiss = {})
        // Cleared once the dialog is requested so later recompositions do not act on the same PIN
        // response again.
        state.pinResponse = null
    }
    // A non-empty value keeps this dialog shown until confirm resets it to empty.
    if (hasError.value != "") {
        CartUi.confirmDialog(
            data = hasError.value,
            confirmBtn = StringResources.getString(context, "title_ok"),
            cancelBtn = null,
            textColor = themeColor,
            state = null,
            onConfirm = { hasError.value = "" },
            onDialogDissmiss = {})
    }
    EmailVerificationScreenUI(
        modifier = modifier,
        state = state,
        onResend = {
            viewModel.sendVerification(data?.contactId ?: "")
        },
        config = viewModel.config,
        sheetState = sheetState,
        onSubmit = { pin ->
            data?.let {
                // The suppress flag goes along with the PIN. When it is set, success is not
                // reported from the state check above. With null data the submit is ignored.
                viewModel.sendVerificationPin(pin, it, suppressSuccess)
            }
        },
        color = themeColor,
        screenTitle = screenTitle
    )
}
