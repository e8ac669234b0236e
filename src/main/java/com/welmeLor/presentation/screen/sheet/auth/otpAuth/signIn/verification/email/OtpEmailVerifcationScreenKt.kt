/*
 * Email OTP verification screen that connects its view model to the screen UI and passes
 * view-model events on to the caller's callbacks. UI state is collected as Compose state. One-off
 * events are collected in a LaunchedEffect: a sign-up event passes its own country to
 * onVerificationSuccess, a sign-in event calls onOtpSignInSuccess, and an error is stored locally
 * so a dialog shows. Back presses are caught once, then sent again through the activity dispatcher
 * before onNavigationBack runs.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dialogs.confirmDialog
import com.welmeLor.data.model.responses.config.Country
import localization.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import ui.sheet.SheetState

@Composable
fun OtpEmailVerificationScreen(   modifier: Modifier = Modifier,
                         model: OtpEmailVerificationViewModel = viewModel(),
                         sheetState: SheetState? = null,
                         country: Country,
                         onOtpSignInSuccess: () -> Unit,
                         onVerificationSuccess: (Country) -> Unit,
                         onNavigationBack: () -> Unit
){
    // While this is true the BackHandler below is disabled, so the back press sent again by the
    // dispatcher goes past this handler instead of being caught here once more.
    val backPressHandled = remember { mutableStateOf(false) }
    val currentDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val scope = rememberCoroutineScope()

    BackHandler(enabled = !backPressHandled.value) {
        onBackPressHandled(scope, backPressHandled, currentDispatcher, onNavigationBack)
    }

    var uiState = model.uiState.collectAsState().value
    // An empty string means no dialog is shown. An Error event with a null message becomes "" and
    // so shows nothing.
    val error = remember {mutableStateOf("") }

    val context = LocalContext.current
    val uiEvent = model.uiEvent
    LaunchedEffect(uiEvent) {
        launch {
            model.uiEvent.collect { e ->
                when (e) {
                    is OtpEmailVerificationViewModel.OtpEmailVerificationViewEvent.OpenOtpSignUp -> {
                        onVerificationSuccess(e.country)
                    }
                    is OtpEmailVerificationViewModel.OtpEmailVerificationViewEvent.SignInSuccess -> {
                        onOtpSignInSuccess()
                    }
                    is OtpEmailVerificationViewModel.OtpEmailVerificationViewEvent.Error -> {error.value = e.message ?: ""}
                }
            }
        }
    }

    // Both the dismiss and OK actions reset the text to "", which removes the dialog on the next
    // recomposition.
    if(error.value != "") confirmDialog(message = error.value,
        okTitle = StringResources.stringByName(context, "title_ok"),
        color = model.appColor, dismiss = { error.value = "" }, ok = { error.value = "" })

    val c = model.appColor
    // The positional lambdas after the named arguments are, in order, the pin-request action and
    // the resend action. Both use the screen's country.
    OtpEmailVerificationScreenUI(modifier =  modifier,viewState =  uiState,country =  country, state = sheetState, {sendVerificationPinForCountry(model, country, it)}, {model.sendAgainVerification(country)}, c, onNavigationBack)

}

private fun sendVerificationPinForCountry(model: OtpEmailVerificationViewModel, country: Country, selectedCountry: Country) {
    model.sendVerificationPin(country)
}

private fun onBackPressHandled(
    scope: CoroutineScope,
    backPressHandled: MutableState<Boolean>,
    onBackPressedDispatcher: OnBackPressedDispatcher?,
    onNavigationBack: () -> Unit
) {
    // This is set before the launch so the handler is disabled by the time the dispatcher runs.
    // The flag is reset only after the dispatch, and then onNavigationBack is called.
    backPressHandled.value = true
    scope.launch {
        // Let the current frame finish before dispatching the back press
        awaitFrame()
        onBackPressedDispatcher?.onBackPressed()
        backPressHandled.value = false
        onNavigationBack()
    }
}
