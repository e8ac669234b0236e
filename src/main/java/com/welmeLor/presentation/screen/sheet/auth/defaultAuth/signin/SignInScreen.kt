/*
 * Composable sign-in sheet that links SignInViewModel to SignInScreenUI and to the host's
 * navigation callbacks. Screen state flows from viewModel.uiState into the UI, while one-off
 * events from viewModel.uiEvent either open a dialog through local state or call the matching
 * navigation callback. Social sign-in takes two steps: the UI callback sets googleLoading or
 * facebookLoading, that flag is passed as withEmail to the controller's button, and the completion
 * callback forwards the token to signInWithSocial and clears the flag. Back presses go through a
 * handler that turns itself off and re-dispatches after a frame.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import com.welmeLor.data.model.requests.auth.SocialRequest
import com.welmeLor.data.model.responses.auth.AuthSocialType
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInViewModel.SignInViewEvent
import dialogs.confirmDialog
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import localization.getTranslation as getString
import ui.sheet.SheetState
import theme.AppTheme
import ui.AppColors

@Composable
fun SignInScreen(
    viewModel: SignInViewModel = hiltViewModel(),
    state: SheetState? = null,
    onSignUpAction: () -> Unit,
    onForgotPassWordAction: () -> Unit,
    onOtpSmsVerification: (AuthSignUpVerificationsData) -> Unit,
    onOtpEmailVerification: (AuthSignUpVerificationsData) -> Unit,
    onOtpLinkVerification: (String) -> Unit,
    onSignInSuccess: () -> Unit,
    onNavigationBack: () -> Unit

) {

    // While true, this turns the BackHandler off so that the forwarded onBackPressed reaches the
    // next handler in the dispatcher instead of this one.
    var backPressHandled by remember { mutableStateOf(false) }
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val backScope = rememberCoroutineScope()

    // The handler disables itself, waits a frame and then passes the press on to the dispatcher
    BackHandler(enabled = !backPressHandled) {
        backPressHandled = true
        backScope.launch {
            // Waiting one frame lets recomposition apply enabled = false before the press is
            // re-dispatched, so the dispatcher does not call this same handler again.
            awaitFrame()
            onBackPressedDispatcher?.onBackPressed()
            // Resetting the flag lets later back presses be intercepted again; onNavigationBack
            // then runs after the dispatcher has handled the press.
            backPressHandled = false
            onNavigationBack()
        }
    }

    val uiState = viewModel.uiState.collectAsState()
    val viewState = uiState.value
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val color = viewModel.config.styles?.color
    // A null color falls back to black; a non-null string that Android cannot parse makes
    // parseColor throw IllegalArgumentException.
    val themeColor = if (color == null) Color.Black else Color(android.graphics.Color.parseColor(color))

    // An empty string means no error dialog; any non-empty message shows the dialog below until OK
    // clears it.
    var hasError by remember {
        mutableStateOf("")
    }

    var customerVerificationData by remember {
        mutableStateOf<AuthSignUpVerificationsData?>(null)
    }

    var googleLoading by remember { mutableStateOf(false) }
    var facebookLoading by remember { mutableStateOf(false) }

    val logo = if (AppColors.isLight(AppTheme.colors()))
        viewModel.lightLogo
    else
        viewModel.darkLogo

    // This effect is keyed on viewState, so it runs whenever a new state object arrives. A
    // non-null access_token counts as success: the sheet collapses in a separate coroutine and
    // onSignInSuccess fires. Both branches clear data so the same result is not handled twice.
    LaunchedEffect(viewState) {
        if (viewState.data?.access_token != null) {
            scope.launch {
                state?.collapse()
            }
            onSignInSuccess()
            viewState.data = null
        }
        viewState.data = null
    }

    // Because it is keyed on the flow object, collection restarts only when uiEvent is a different
    // instance, not on each recomposition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is SignInViewEvent.Error -> hasError = event.message ?: ""
                    is SignInViewEvent.CustomerVerification -> {
                        // Storing the data only opens the confirm dialog; nothing is sent until
                        // the user answers yes.
                        customerVerificationData = event.authSignUpVerificationsData
                    }

                    is SignInViewEvent.SMSVerification -> onOtpSmsVerification(
                        event.authSignUpVerificationsData
                    )

                    is SignInViewEvent.EmailVerification -> onOtpEmailVerification(
                        event.authSignUpVerificationsData
                    )

                    is SignInViewEvent.LinkVerification -> onOtpLinkVerification(
                        event.url ?: ""
                    )
                }
            }
        }
    }

    if (hasError != "") {
        confirmDialog(
            message = hasError,
            okTitle = context.getString("title_ok"),
            cancelTitle = null,
            color = themeColor,
            ok = remember {
                {
                    hasError = ""
                }
            },
            dismiss = remember { {} }
        )
        // While the error dialog is shown, data is cleared on every composition, so a stale
        // response is not processed afterwards.
        viewState.data = null
    }

    if (customerVerificationData != null) {
        confirmDialog(
            message = context.getString("need_to_verify_email"),
            okTitle = context.getString("title_yes"),
            cancelTitle = context.getString("title_no"),
            color = themeColor,
            ok = remember(viewModel) {
                {
                    // Yes sends the pin with the stored data and then clears it, which closes the
                    // dialog; No on the dismiss path only clears it.
                    customerVerificationData?.let {
                        viewModel.sendVerificationPin(it)
                        customerVerificationData = null
                    }
                }
            },
            dismiss = remember {
                {
                    customerVerificationData = null
                }
            }
        )
    }
    // The loading flags are passed as withEmail. On completion, the token is sent as a string
    // together with its social type and the flag is reset; onError resets the flag without sending
    // a request.
    viewModel.socialController.GoogleSignInButton(
        onGoogleSignInCompleted = remember(viewModel) {
            { token: Any ->
                viewModel.signInWithSocial(SocialRequest(token.toString()), AuthSocialType.GOOGLE)
                googleLoading = false
            }
        },
        onError = remember {
            { _: String ->
                googleLoading = false
            }
        },
        context = context,
        withEmail = googleLoading
    )
    viewModel.socialController.FacebookSignInButton(
        onFBSignInCompleted = remember(viewModel) {
            { token: Any ->
                viewModel.signInWithSocial(SocialRequest(token.toString()), AuthSocialType.FACEBOOK)
                facebookLoading = false
            }
        },
        onError = remember {
            { _: String ->
                facebookLoading = false
            }
        },
        withEmail = facebookLoading,
        isLoading = false
    )
    // onSocialSignInAction compares types by their type field; any type other than Google or
    // Facebook sets no flag, so no controller button is triggered.
    SignInScreenUI(
        viewState = viewState,
        state = state,
        onSignInAction = remember(viewModel) {
            { request: String ->
                viewModel.signIn(request)
            }
        },
        onSocialSignInAction = remember {
            { type: AuthSocialType ->
                if (type.type == AuthSocialType.GOOGLE.type) {
                    googleLoading = true
                } else if (type.type == AuthSocialType.FACEBOOK.type) {
                    facebookLoading = true
                }
            }
        },
        onSignUpAction = onSignUpAction,
        onForgotPassWordAction = onForgotPassWordAction,
        appColor = themeColor,
        logoUrl = logo,
        onNavigationBack = onNavigationBack

        )


}
