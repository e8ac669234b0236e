/*
 * Builds the contest screen: the main contest UI, a bottom sheet with the contest terms, an auth
 * flow while the user is logged out, and a dialog for messages. View state comes from the view
 * model's uiState, and one-off view model events are collected into a single message string that
 * drives the dialog. Tapping submit either asks for login or sends a request for the contest. The
 * terms sheet opens and closes through suspend calls launched in the remembered coroutine scope.
 */
package com.welmeLor.presentation.screen.other.contest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import ui.sheet.SheetState
import com.welmeLor.data.model.requests.contest.ContestRequest
import com.welmeLor.data.model.responses.contest.ContestResponse
import com.welmeLor.presentation.screen.authScreen.PrepareAuthScreens
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import dialogs.confirmDialog
import kotlinx.coroutines.launch
import localization.getTranslation as stringResource
import state.rememberSheetState as rememberTermsState
import theme.LocalAppColors
import contest.ContestViewState

@Composable
fun ContestScreen(
    viewModel: ContestViewModel = hiltViewModel(),
    onNavigationBackAction: () -> Unit
) {
    val context = LocalContext.current
    val viewState = viewModel.uiState.collectAsState().value
    // One string holds both error and success messages, and an empty string means no dialog is
    // shown.
    val hasError = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val termsState = rememberTermsState()
    // Set to true when submit is tapped while logged out, and back to false when the auth flow
    // navigates back.
    val showLogin = remember { mutableStateOf(false) }

    // The auth flow is composed only while the user is not logged in, and each of its success
    // callbacks calls initData.
    if (!viewModel.isLoggedIn()) {
        PrepareAuthScreens(
            signInSuccess = showLogin.value,
            signUpSuccess = false,
            onSignInSuccess = { initData(viewModel) },
            onSignUpSuccess = { initData(viewModel) },
            onSignUpSuccessAutoLogin = { initData(viewModel) },
            isOtp = viewModel.config.hasOtp,
            onNavigationBack = { showLogin.value = false }
        )
    }

    // Keyed on the uiEvent object, so collection restarts only if that object changes.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is ContestViewModel.ContestViewEvent.Error -> {
                        // An error event with a null message becomes an empty string, so no dialog
                        // appears for it.
                        hasError.value = event.message ?: ""
                    }

                    is ContestViewModel.ContestViewEvent.OnParticipatedSuccess -> {
                        // A successful participation is shown in the same dialog as errors.
                        hasError.value = context.stringResource("contest_participation_success_message")
                    }
                }
            }
        }
    }

    if (hasError.value != "") {
        // The ok action does nothing, so only dismiss clears the message and hides the dialog.
        confirmDialog(message = hasError.value,
            okTitle = context.stringResource("title_ok"),
            color = viewModel.appColor,
            dismiss = { hasError.value = "" },
            ok = { }
        )
    }

    ContestTermsSheet(
        state = termsState,
        viewState = viewState,
        appColor = viewModel.appColor,
        onOkAction = { scope.launch { termsState.collapse() } }
    )

    ContestScreenUI(
        modifier = Modifier,
        viewState = viewState,
        appColor = viewModel.appColor,
        user = viewModel.userController.user.value,
        configResponse = viewModel.config,
        onTermsAction = { scope.launch { termsState.expand() } },
        onSubmitAction = {
            if (!viewModel.isLoggedIn()) {
                showLogin.value = true
            } else {
                // With contests [A, B], a ContestRequest carrying A's id as a string is sent; a
                // null contest or an empty list sends nothing.
                val contestResponse: ContestResponse? = viewState.contest
                // Only the first listed contest is submitted
                contestResponse?.contests?.takeIf { it.isNotEmpty() }?.get(0)?.let {
                    viewModel.submit(ContestRequest(it.id.toString()))
                }
            }
        },
        onNavigationBackAction = onNavigationBackAction
    )
}

@Composable
private fun ContestTermsSheet(
    state: SheetState,
    viewState: ContestViewState,
    appColor: Color,
    onOkAction: () -> Unit
) {
    BaseBottomSheet(
        state,
        Modifier,
        false,
        backgroundColor = LocalAppColors.current.sheetBackground
    ) {
        ContestTermsScreenUI(
            sheetState = state,
            state = viewState,
            color = appColor,
            onOkAction = onOkAction
        )
    }
}

private fun initData(viewModel: ContestViewModel) {
    viewModel.getContact()
}
