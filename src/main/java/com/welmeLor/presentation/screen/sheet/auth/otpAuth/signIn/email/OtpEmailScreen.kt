/*
 * Shows the email OTP sign-in sheet and connects its view model to navigation callbacks. Email
 * submission goes to the view model. The collected UI state is watched for an access token to
 * report success, and one-off events either pass on a verification country or raise an error
 * dialog. Back presses are caught once, deferred by a frame, re-dispatched and then reported
 * through the navigation-back callback.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email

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
import com.welmeLor.data.model.responses.config.Country
import dialogs.confirmDialog
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import ui.sheet.SheetState
import localization.StringResources

@Composable
fun OtpEmailScreen(
    modifier: Modifier = Modifier,
    viewModel: OtpEmailViewModel = hiltViewModel(),
    state: SheetState,
    onOtpSignInVerification: (formattedNumber: Country) -> Unit,
    onOtpSignInSuccess: () -> Unit,
    onNavigationBack: () -> Unit
) {
    // While true, the handler is disabled so a deferred back press is not caught again.
    var backPressHandled by remember { mutableStateOf(false) }
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val localScope = rememberCoroutineScope()

    BackHandler(enabled = !backPressHandled) {
        backPressHandled = true
        // Waiting a frame lets recomposition apply the disabled handler first, so the
        // re-dispatched press reaches the next callback instead of this one.
        localScope.launch {
            // Wait one frame before dispatching the back press.
            awaitFrame()
            dispatcher?.onBackPressed()
            backPressHandled = false
            onNavigationBack()
        }
    }

    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState().value
    var error_message by remember { mutableStateOf("") }
    // Reruns for each new state value; data is set to null afterward whether or not a token was
    // present.
    LaunchedEffect(uiState) {
        if (uiState.data?.access_token != null) {
            onOtpSignInSuccess()
            uiState.data = null
        }
        uiState.data = null
    }

    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is OtpEmailViewModel.OtpEmailViewEvent.OtpVerification -> {
                        onOtpSignInVerification(event.country)
                    }

                    is OtpEmailViewModel.OtpEmailViewEvent.Error -> {
                        // A null message becomes empty, which shows no dialog.
                        error_message = event.message ?: ""
                    }
                }
            }
        }
    }

    // An empty message means no error; both dialog actions reset it to empty, closing the dialog.
    if (error_message != "") {
        confirmDialog(
            message = error_message,
            okTitle = StringResources.getString(context, "title_ok"),
            cancelTitle = null,
            dismiss = {
                error_message = ""
            },
            ok = { error_message = "" },
            color = viewModel.appColor
        )
        uiState.data = null
    }

    OtpEmailScreenUI(
        modifier = modifier,
        viewState = uiState,
        state = state,
        onSendEmail = { email ->
            viewModel.sendEmail(email)
        },
        appColor = viewModel.appColor,
        onNavigationBack = onNavigationBack
    )
}
