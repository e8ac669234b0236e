/*
 * Hosts the OTP sign-in sheet: it wires the sign-in view model to OtpSignInScreenUI, the Google
 * and Facebook sign-in buttons, an error dialog and the navigation callbacks. One-shot events
 * collected from the model either show an error or call the verification or social-success
 * callback. A social sign-in starts when the UI flips a per-provider in-progress flag that is
 * passed to that provider's button, and the button's success callback sends the token to
 * signInWithSocial. A back press is caught once, dispatched again on the next frame, and then
 * onNavigationBack is called.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn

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
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.requests.auth.SocialRequest
import com.welmeLor.data.model.responses.auth.AuthSocialType
import com.welmeLor.data.model.responses.config.Country
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import localization.StringResources.getString
import ui.sheet.SheetState
import theme.AppTheme
import dialogs.confirmDialog

@Composable
fun OtpSignInScreen(
    model: OtpSignInViewModel = hiltViewModel(),
    sheetState: SheetState? = null,
    onOtpSignInVerification: (otpVerification: Country) -> Unit,
    onOtpSignInSocialSuccess: () -> Unit,
    onOtpEmail: () -> Unit,
    onNavigationBack: () -> Unit,
) {

    // Disables this BackHandler while the press is dispatched again, so the second press goes to
    // other handlers instead of looping back here.
    var backPressHandled by remember { mutableStateOf(false) }
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val backPressScope = rememberCoroutineScope()
    BackHandler(enabled = !backPressHandled) {
        backPressHandled = true
        backPressScope.launch {
            // Re-dispatch the back press on the next frame, then navigate back
            awaitFrame()
            onBackPressedDispatcher?.onBackPressed()
            // Turns interception back on for later back presses.
            backPressHandled = false
            onNavigationBack()
        }
    }

    val uiState by model.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // An empty string means there is no error, and any other value shows the dialog.
    val hasError = remember { mutableStateOf("") }
    val googleSignInInProgress = remember { mutableStateOf(false) }
    val facebookSignInInProgress = remember { mutableStateOf(false) }

    LaunchedEffect(model.uiEvent) {
        launch {
            model.uiEvent.collect { event ->
                when (event) {
                    is OtpSignInViewModel.SignInViewEvent.Error -> {
                        // A null message becomes "", so an Error event without a message shows no
                        // dialog.
                        hasError.value = event.message ?: ""
                    }

                    is OtpSignInViewModel.SignInViewEvent.OtpVerification -> {
                        onOtpSignInVerification(event.country)
                    }
                    is OtpSignInViewModel.SignInViewEvent.SocialSuccess -> {
                        onOtpSignInSocialSuccess()
                    }
                }
            }
        }
    }
    if (hasError.value != "") {
        confirmDialog(
            message = hasError.value,
            okTitle = getString(context, "title_ok"),
            color = model.appColor,
            dismiss = {
                hasError.value = ""
            },
            ok = { hasError.value = "" })
        // The current state's data is cleared on each composition while an error is pending.
        uiState.data = null
    }

    // Keyed on model, so the same lambda survives recompositions. The token arrives as Any and is
    // wrapped with toString() into a SocialRequest before the flag is cleared.
    val onGoogleSuccess = remember(model) {
        { token: Any ->
            model.signInWithSocial(socialRequest = SocialRequest(token.toString()), socialType = AuthSocialType.GOOGLE)
            googleSignInInProgress.value = false
            Unit
        }
    }

    val onGoogleError = remember {
        { _: String ->
            googleSignInInProgress.value = false
            Unit
        }
    }
    // withEmail takes the in-progress flag, which onSocialSignInAction sets to true and the
    // success or error callback sets back to false.
    model.socialController.GoogleSignInButton(
        onGoogleSignInCompleted = onGoogleSuccess,
        onError = onGoogleError,
        context = context,
        withEmail = googleSignInInProgress.value
    )

    val onFacebookSuccess = remember(model) {
        { token: Any ->
            model.signInWithSocial(socialRequest = SocialRequest(token.toString()), socialType = AuthSocialType.FACEBOOK)
            facebookSignInInProgress.value = false
            Unit
        }
    }

    val onFacebookError = remember {
        { _: String ->
            facebookSignInInProgress.value = false
            Unit
        }
    }
    model.socialController.FacebookSignInButton(
        onFBSignInCompleted = onFacebookSuccess,
        onError = onFacebookError,
        withEmail = facebookSignInInProgress.value,
        isLoading = false
    )

    OtpSignInScreenUI(
        viewState = uiState,
        configResponse = model.config,
        appColor = model.appColor,
        logoUrl = if (AppTheme.colors.isDark) model.lightLogo else model.darkLogo,
        state = sheetState,
        onContinueAction = remember(model) { model::sendPhone },
        onSocialSignInAction = remember(scope, onOtpEmail) {
            { socialType: AuthSocialType ->
                when (socialType.type) {
                    AuthSocialType.GOOGLE.type -> {
                        googleSignInInProgress.value = true
                    }

                    AuthSocialType.FACEBOOK.type -> {
                        facebookSignInInProgress.value = true
                    }

                    AuthSocialType.EMAIL.type -> {
                        // The email path calls onOtpEmail inside a coroutine launched in the
                        // remembered scope.
                        scope.launch {
                            onOtpEmail()
                        }
                    }
                }
            }
        },
        onNavigationBack = onNavigationBack
    )

}
