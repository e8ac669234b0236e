/*
 * Shows the sign-up sheet and sends each submitted request down one of three paths: email
 * verification, phone verification, or direct sign-up through the view model. View-model events
 * open the matching verification or error sheet. When a verification sheet succeeds, the request
 * stored from that event is passed to signUp. A state update that carries an access token
 * collapses the host sheet and reports success.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp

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
import ui.sheet.SheetState
import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.authScreen.otpAuth.error.OpenEmailErrorSheet
import com.welmeLor.presentation.screen.authScreen.otpAuth.error.OpenPhoneErrorSheet
import com.welmeLor.presentation.screen.authScreen.otpAuth.otpVerificationScreens.OpenOtpEmailVerificationSheet
import com.welmeLor.presentation.screen.authScreen.otpAuth.otpVerificationScreens.OpenOtpPhoneVerificationSheet
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpViewModel.SignUpViewEvent
import dialogs.confirmDialog
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import localization.StringResources.getString as localizedString
import state.rememberSheetState
import theme.AppTheme

@Composable
fun OtpSignUpScreen(
    modifier: Modifier = Modifier,
    viewModel: OtpSignUpViewModel = hiltViewModel(),
    isEmail: Boolean,
    country: Country,
    state: SheetState? = null,
    onOtpSignUpSuccess: () -> Unit,
    onOtpSignInOpen: (Boolean) -> Unit,
    onNavigationBack: () -> Unit,
) {

    var backPressHandled by remember {
        mutableStateOf(false)
    }

    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    val coroutineScope = rememberCoroutineScope()
    val otpPhoneVerificationState = rememberSheetState()
    val otpEmailVerificationState = rememberSheetState()
    // Set only by the OtpSmsVerification and OtpEmailVerification events, and read when a
    // verification sheet succeeds. This way signUp receives the request the view model built, not
    // the empty default.
    var signUpRequest by remember { mutableStateOf(AuthSignUpRequest()) }

    val otpEmailErrorState = rememberSheetState()
    val otpPhoneErrorState = rememberSheetState()

    // Disabled while a back press is being forwarded, so the dispatcher does not route it back here
    BackHandler(!backPressHandled) {
        backPressHandled = true
        coroutineScope.launch {
            // The flag set above disables this handler on recomposition, and waiting one frame
            // lets that happen first. Without the wait, the re-dispatched back press would land on
            // this same handler instead of the next one in the dispatcher.
            awaitFrame()
            onBackPressedDispatcher?.onBackPressed()
            backPressHandled = false
            onNavigationBack()
        }
    }

    val viewState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    // An empty string means no dialog is shown. A null event message is stored as empty, so it
    // shows nothing. Any other text keeps the dialog open until OK clears it.
    val hasError = remember {
        mutableStateOf("")
    }
    val scope = rememberCoroutineScope()

    // Runs again whenever viewState is a new object. The data field is set to null after every
    // run, whether or not it held a token.
    LaunchedEffect(viewState) {
        if (viewState.data?.access_token != null) {
            scope.launch {
                state?.collapse()
            }
            onOtpSignUpSuccess()
        }
        viewState.data = null
    }
    // The key is the flow itself, so collection restarts only if uiEvent returns a different flow
    // object.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is SignUpViewEvent.Error -> {
                        hasError.value = event.message?.toString() ?: ""
                    }

                    is SignUpViewEvent.OtpSmsVerification -> {
                        signUpRequest = event.authSignUpRequest
                        scope.launch { otpPhoneVerificationState.expand() }
                    }

                    is SignUpViewEvent.OtpEmailVerification -> {
                        signUpRequest = event.authSignUpRequest
                        scope.launch { otpEmailVerificationState.expand() }
                    }

                    is SignUpViewEvent.Gdpr -> {
                        viewModel.setTerms(context)
                    }

                    is SignUpViewEvent.ErrorExist -> {
                        // The sheet is chosen from the event's own isEmail flag, not from this
                        // screen's isEmail parameter.
                        if (event.isEmail)
                            scope.launch { otpEmailErrorState.expand() }
                        else
                            scope.launch { otpPhoneErrorState.expand() }
                    }
                }
            }
        }
    }

    if (hasError.value != "")
        confirmDialog(
            message = hasError.value.toString(),
            okTitle = localizedString(context, "title_ok"),
            color = viewModel.appColor,
            ok = { hasError.value = "" },
            dismiss = {

        })


    // The phone and email verification sheets behave the same way: on success they submit the
    // stored signUpRequest and then collapse. Their sign-in success callback does nothing here.
    OpenOtpPhoneVerificationSheet(
        state = otpPhoneVerificationState,
        onOtpSignInSuccess = { },
        country = country,
        onVerificationSuccess = {
            viewModel.signUp(signUpRequest)
            scope.launch {
                otpPhoneVerificationState.collapse()
            }
        }, onNavigationBack = onNavigationBack
    )
    OpenOtpEmailVerificationSheet(
        state = otpEmailVerificationState,
        onOtpSignInSuccess = { },
        country = country,
        onVerificationSuccess = {
            viewModel.signUp(signUpRequest)
            scope.launch {
                otpEmailVerificationState.collapse()
            }
        }, onNavigationBack = onNavigationBack
    )

    // The reopen action passes true for email and false for phone to onOtpSignInOpen, and then
    // collapses the error sheet.
    OpenEmailErrorSheet(
        state = otpEmailErrorState,
        onNavigationBack = { scope.launch { otpEmailErrorState.collapse() } },
        onReopenAuthAction = {
            onOtpSignInOpen(true)
            scope.launch { otpEmailErrorState.collapse() }
        }
    )

    OpenPhoneErrorSheet(
        state = otpPhoneErrorState,
        onNavigationBack = { scope.launch { otpPhoneErrorState.collapse() } },
        onReopenAuthAction = {
            onOtpSignInOpen(false)
            scope.launch { otpPhoneErrorState.collapse() }
        }
    )

    val config = viewModel.config
    val appColor = viewModel.appColor
    // The choice is inverted on purpose: a dark theme gets the light logo.
    val logo = if (AppTheme.colors.isDark) viewModel.lightLogo else viewModel.darkLogo

    OtpSignUpScreenUI(
        modifier,
        viewState,
        state,
        config,
        { request ->
            when {
                // Example: on a phone-mode screen (isEmail false), an entered email "a@b" takes
                // this branch. The mobile number is taken from country.phone, and the email is
                // written into the shared country object before sendEmail.
                !isEmail && !request.email.isNullOrEmpty() -> {
                    request.mobile = country.phone
                    country.email = request.email
                    viewModel.sendEmail(request, country)
                }

                // On an email-mode screen, an entered mobile takes this branch. The email is read
                // back from country.email, which the phone-mode branch may have set earlier.
                isEmail && !request.mobile.isNullOrEmpty() -> {
                    request.email = country.email
                    viewModel.sendPhone(request, country)
                }

                else -> {
                    // Reached when the field for the other channel is empty, or when the mode and
                    // the filled field do not match. The request then goes straight to sign-up
                    // with no extra verification.
                    viewModel.signUp(request)
                }
            }
        },
        logo,
        appColor,
        isEmail,
        country,
        onNavigationBack
    )
}
