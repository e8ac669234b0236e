/*
 * Renders the sign-up sheet and connects it to SignUpViewModel. It reads uiState each
 * recomposition, makes sure the consent list holds a "terms" entry, and watches the auth response
 * to collapse the sheet and report success. View-model events either open an error dialog or route
 * to the SMS or email OTP callbacks. Social sign-in runs through two loading flags: SignUpScreenUI
 * sets a flag when the user picks a provider, and the matching controller button clears it on
 * completion or error.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import android.graphics.Color as AndroidColor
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
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.objects.gdpr.Gdpr
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import com.welmeLor.data.model.requests.auth.SocialRequest
import com.welmeLor.data.model.responses.auth.AuthSocialType
import com.welmeLor.data.model.responses.gdpr.GdprResponse
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpViewModel.SignUpViewEvent
import dialogs.confirmDialog
import localization.StringResources.getString
import ui.sheet.SheetState
import theme.AppTheme
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
fun SignUpScreen(
    modifier: Modifier = Modifier,
    viewModel: SignUpViewModel = hiltViewModel(),
    state: SheetState? = null,
    onSignInAction: () -> Unit,
    onOtpSmsVerification: (AuthSignUpVerificationsData) -> Unit,
    onOtpEmailVerification: (AuthSignUpVerificationsData) -> Unit,
    onOtpLinkVerification: (String) -> Unit,
    onSignUpSuccess: () -> Unit,
    onNavigationBack: () -> Unit
) {
    // While true, the BackHandler is disabled, so the forwarded press can reach the dispatcher's
    // other callbacks.
    var backPressHandled by remember { mutableStateOf(false) }
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val coroutineScope = rememberCoroutineScope()
    // Disables this handler, waits a frame, then forwards the back press to the dispatcher
    BackHandler(enabled = !backPressHandled, onBack = {
        backPressHandled = true

        coroutineScope.launch {
            // Waiting one frame lets recomposition apply enabled = false before the press is
            // re-dispatched, so the dispatcher does not call this same handler again.
            awaitFrame()
            onBackPressedDispatcher?.onBackPressed()
            // Re-enables the handler after forwarding, and only then calls onNavigationBack.
            backPressHandled = false
            onNavigationBack()
        }
    })

    val viewState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // Makes sure the terms consent entry is always present
    viewState.gdprResponse?.gdpr.let {
        // The let runs even when gdprResponse is null, because it uses a plain let. A null or
        // empty list is replaced by a new response holding only the terms entry (unchecked,
        // required).
        if (it.isNullOrEmpty()) {
            viewState.gdprResponse = GdprResponse(
                listOf(
                    Gdpr(
                        "terms",
                        getString(context, "m_accept_terms"),
                        getString(context, "sign_up_terms_error"),
                        false,
                        true
                    )
                ).toMutableList()
            )
        } else {
            // A non-empty list without a "terms" entry gets one appended at index size. For
            // example, a list of 2 items gains terms at index 2.
            if (it.find { gdpr -> gdpr.type == "terms" } == null) {
                viewState.gdprResponse?.gdpr?.let { list ->
                    list.add(
                        viewState.gdprResponse?.gdpr?.size ?: 0,
                        Gdpr(
                            "terms",
                            getString(context, "m_accept_terms"),
                            getString(context, "sign_up_terms_error"),
                            false,
                            true
                        )
                    )
                    list.toList()
                }
            }
        }
    }
    // Copies the view model's config into the state object on every recomposition.
    viewState.configResponse = viewModel.config
    // An empty string means no error; any other value shows the confirm dialog below.
    val hasError = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Keyed on the state object, so the effect reruns whenever uiState emits a new instance.
    LaunchedEffect(viewState) {

        viewState.authResponse?.let { data ->
            if (data.access_token != null) {
                // The collapse runs in its own coroutine, so onSignUpSuccess is called at once
                // without waiting for the sheet animation.
                scope.launch {
                    state?.collapse()
                }
                onSignUpSuccess()
            }
        }
        // Clears the response on the state object, so a rerun with the same instance does not
        // report success twice.
        viewState.authResponse = null
    }
    fun clearErrorMessage() {
        hasError.value = ""
    }
    val configResponse = viewModel.config
    val color = configResponse.styles?.color

    val containerColor =
        if (color == null) {
            ComposeColor.Black
        } else {
            // parseColor throws IllegalArgumentException if the configured string is not a
            // recognised color format.
            ComposeColor(AndroidColor.parseColor(color))
        }

    if (hasError.value != "") confirmDialog(
        hasError.value,
        color = containerColor,
        okTitle = getString(context, "title_ok"),
        ok = ::clearErrorMessage,
        dismiss = { })
    // Collects the event flow for as long as this composable stays in composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is SignUpViewEvent.Error -> {
                        // A null message becomes "", which keeps the dialog hidden.
                        hasError.value = event.message ?: ""
                    }
                    is SignUpViewEvent.EmailVerification -> {
                        onOtpEmailVerification(event.authSignUpVerificationsData)
                    }
                    is SignUpViewEvent.LinkVerification -> {

                    }
                    is SignUpViewEvent.SMSVerification -> {
                        onOtpSmsVerification(event.authSignUpVerificationsData)
                    }
                }
            }
        }
    }
    // Both flags are passed as withEmail to the controller buttons. They are set from
    // onSocialAction and reset in the completion or error callbacks.
    val googleLoading = remember { mutableStateOf(false) }
    val facebookLoading = remember { mutableStateOf(false) }

    // The sign-in result is turned to a string as the token of the social request, and
    // signUpWithSocial is called with the Google type.
    viewModel.socialController.GoogleSignInButton(
        onGoogleSignInCompleted = {
            viewModel.signUpWithSocial(
                SocialRequest(it.toString()), AuthSocialType.GOOGLE
            )
            googleLoading.value = false
        },
        onError = {
            googleLoading.value = false
        },
        context = context,
        withEmail = googleLoading.value
    )

    viewModel.socialController.FacebookSignInButton(
        onFBSignInCompleted = {
            viewModel.signUpWithSocial(
                SocialRequest(it.toString()), AuthSocialType.FACEBOOK
            )
            facebookLoading.value = false
        },
        onError = {
            facebookLoading.value = false
        },
        withEmail = facebookLoading.value,
        isLoading = false
    )

    SignUpScreenUI(modifier = modifier,
        uiState = viewState,
        sheetState = state,
        config = viewModel.config,
        logo = if (AppTheme.colors.isDark) viewModel.lightLogo else viewModel.darkLogo,
        onSignInAction = onSignInAction,
        onSignUpAction = {
            viewModel.signUp(it)
        },
        onNavigationBack = onNavigationBack,
        onSocialAction = {
            when (it.type) {
                // The provider is matched on its type string; any other type is ignored.
                AuthSocialType.GOOGLE.type -> {
                    googleLoading.value = true
                }
                AuthSocialType.FACEBOOK.type -> {
                    facebookLoading.value = true
                }
            }
        })
}
