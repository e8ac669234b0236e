/*
 * Renders the phone OTP verification step of a sign-in sheet and connects it to its view model.
 * The composable passes the model's collected UI state to the screen content. It also collects
 * one-off events: errors open a confirm dialog, and success events go to the caller's navigation
 * callbacks. Continue and resend both call the model with the country passed in.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dialogs.confirmDialog
import app.frame.FrameDispatch
import com.welmeLor.data.model.responses.config.Country
import localization.StringResources
import kotlinx.coroutines.launch
import ui.sheet.SheetState

@Composable
fun OtpPhoneVerificationScreen(
    modifier: Modifier = Modifier,
    model: OtpPhoneVerificationViewModel = hiltViewModel(),
    sheetState: SheetState? = null,
    country: Country,
    onOtpSignInSuccess: () -> Unit,
    onVerificationSuccess: (Country) -> Unit,
    onNavigationBack: () -> Unit
) {
    // While true, the handler is disabled, so the back press forwarded below reaches the next
    // handler instead of coming back into this one.
    var backPressHandled by remember { mutableStateOf(false) }
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val scope = rememberCoroutineScope()

    // Disable this handler once triggered, then forward the back press after the next frame
    BackHandler(enabled = !backPressHandled) {
        backPressHandled = true
        scope.launch {
            FrameDispatch.awaitNextFrame()
            onBackPressedDispatcher?.onBackPressed()
            // Re-enables interception for later back presses; onNavigationBack then runs after the
            // forwarded press.
            backPressHandled = false
            onNavigationBack()
        }
    }
    val viewState = model.uiState.collectAsState().value
    // An empty string means no dialog is shown, so an Error event whose message is null (mapped to
    // "" below) shows nothing.
    val errorDialogText = remember { mutableStateOf("") }
    val context = LocalContext.current

    // Keyed on the event flow, so collection restarts only if the model exposes a different flow
    // instance, and it is cancelled when the screen leaves composition.
    LaunchedEffect(model.uiEvent) {
        launch {
            model.uiEvent.collect { event ->
                when (event) {
                    is OtpPhoneVerificationViewModel.OtpPhoneVerificationViewEvent.Error -> {
                        errorDialogText.value = event.message ?: ""
                    }

                    is OtpPhoneVerificationViewModel.OtpPhoneVerificationViewEvent.OpenOtpSignUp -> {
                        onVerificationSuccess(event.country)
                    }

                    is OtpPhoneVerificationViewModel.OtpPhoneVerificationViewEvent.SignInSuccess -> {
                        onOtpSignInSuccess()
                    }
                }
            }
        }
    }

    if (errorDialogText.value != "")
        confirmDialog(
            message = errorDialogText.value,
            okTitle = StringResources.getString(context, "title_ok"),
            cancelTitle = null,
            color = model.appColor,
            ok = { errorDialogText.value = "" },
            dismiss = { }
        )


    OtpPhoneVerificationScreenUI(
        modifier = modifier,
        viewState = viewState,
        country = country,
        state = sheetState,
        onContinueAction = { model.sendVerificationPin(country) },
        onResendAction = { model.sendAgainVerification(country) },
        appColor = model.appColor,
        onNavigationBack = onNavigationBack
    )
}
