/*
 * Composables that connect the sign-up and sign-in bottom sheets with the OTP, post-verification
 * and forgot-password sheets. Each flow remembers its own SheetState objects and builds callbacks
 * that hide the current sheet and show the next one, both inside a coroutine launched on the
 * remembered composition scope. Verification data from the sign-up or sign-in form is written into
 * remembered MutableState and read back as the data argument of the SMS and email sheets when they
 * recompose. The forgot-password step writes the entered email the same way, for the resend sheet
 * to read.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import state.rememberSheetState
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import com.welmeLor.presentation.screen.authScreen.defaultAuth.verificationScreens.OpenEmailVerificationSheet
import com.welmeLor.presentation.screen.authScreen.defaultAuth.verificationScreens.OpenPostVerificationSheet
import com.welmeLor.presentation.screen.authScreen.defaultAuth.verificationScreens.OpenSMSVerificationSheet
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.SignUpScreen
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.SignInScreen
import com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signin.forgot.resend.ForgotPasswordResendScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.util.openEmail
import kotlinx.coroutines.launch
import localization.StringResources
import theme.LocalAppColors
import ui.sheet.SheetState

/**
 * signState and signUpState come from the caller, and the other three sheet states are created
 * here. signUpState is hidden whenever another sheet takes over, and signState is only ever shown,
 * when the user switches to sign-in.
 */
@Composable
fun AuthSignUpScreens(
    signState: SheetState,
    signUpState: SheetState,
    onSignUpSuccess: () -> Unit,
    onSignUpSuccessAutoLogin: () -> Unit,
    onNavigationBack: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val signInVerificationOtpSms = rememberSheetState()
    val signInVerificationOtpEmail = rememberSheetState()
    val postVerificationState = rememberSheetState()
    // Starts from a default AuthSignUpVerificationsData(). Because it is remembered, a value
    // written by an OTP callback survives recomposition and reaches whichever verification sheet
    // is shown next.
    val verificationData = remember { mutableStateOf(AuthSignUpVerificationsData()) }
    // The remember keys rebuild the lambda only when the scope or one of the two sheet state
    // instances changes, so children receive a stable callback. Hide runs before show in the same
    // coroutine, so the sign-up sheet starts closing before the sign-in sheet opens.
    val onSignUpAction: () -> Unit = remember(scope, signUpState, signState) {
        {
            scope.launch {
                signUpState.hide()
                signState.show()
            }
        }
    }

    val onOtpSmsVerification: (AuthSignUpVerificationsData) -> Unit = remember(scope, signUpState, signInVerificationOtpSms) {
        {
            // The data is written before the coroutine is launched, so it is already set when the
            // SMS sheet is shown and recomposes with it.
            verificationData.value = it
            scope.launch {
                signUpState.hide()
                signInVerificationOtpSms.show()
            }
        }
    }

    val onOtpEmailVerification: (AuthSignUpVerificationsData) -> Unit = remember(scope, signUpState, signInVerificationOtpEmail) {
        {
            verificationData.value = it
            scope.launch {
                signUpState.hide()
                signInVerificationOtpEmail.show()
            }
        }
    }

    val onOtpLinkVerification: (String) -> Unit = {
    }

    // Wraps onSignUpSuccess in a lambda that is remembered against that callback. A new instance
    // is created only when the caller passes a different one.
    val onSignUpSuccessHandle: () -> Unit =
        remember(onSignUpSuccess) {
            { onSignUpSuccess() }
        }

    // The sign-up sheet's onSignInAction parameter receives onSignUpAction, which hides sign-up
    // and shows sign-in.
    OpenSignUpSheet(
        state = signUpState,
        onSignInAction = onSignUpAction,
        onOtpSmsVerification = onOtpSmsVerification,
        onOtpEmailVerification = onOtpEmailVerification,
        onOtpLinkVerification = onOtpLinkVerification,
        onSignUpSuccess = onSignUpSuccessHandle,
        onNavigationBack = onNavigationBack
    )

    OpenSMSVerificationSheet(
        state = signInVerificationOtpSms,
        data = verificationData.value,
        onVerificationSuccess = remember(onSignUpSuccessAutoLogin, scope, signInVerificationOtpSms) {
            {
                // The auto-login callback runs synchronously first. Only then is the SMS sheet
                // hidden, in a launched coroutine, so the caller reacts before the sheet starts to
                // close.
                onSignUpSuccessAutoLogin()
                scope.launch { signInVerificationOtpSms.hide() }
            }
        },
        screenTitle = StringResources.getString(context, "title_signup"))

    OpenEmailVerificationSheet(
        state = signInVerificationOtpEmail,
        data = verificationData.value,
        onVerificationSuccess = remember(onSignUpSuccessAutoLogin, scope, signInVerificationOtpEmail) {
            {
                onSignUpSuccessAutoLogin()
                scope.launch { signInVerificationOtpEmail.hide() }
            }
        },
        screenTitle = StringResources.getString(context, "title_signup"))

    // The email action launches the hide and then calls context.openEmail() straight away. Opening
    // the mail app does not wait for the sheet to finish hiding.
    OpenPostVerificationSheet(
        state = postVerificationState,
        onEmailAction = remember(scope, postVerificationState, context) {
            {
                scope.launch { postVerificationState.hide() }
                context.openEmail()
            }
        }

    )

}

// 🔹 Sign In Flow
@Composable
fun AuthSignInScreens(
    signState: SheetState,
    signUpState: SheetState,
    onSignInSuccess: () -> Unit,
    onNavigationBack: () -> Unit
) {
    // Mirrors the sign-up flow from the sign-in side. signState and signUpState come from the
    // caller, so this sign-in sheet can hand off to the sign-up sheet. The forgot-password, resend
    // and verification sheet states are local to this composition.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val forgotPassState = rememberSheetState()
    val forgotPassResendState = rememberSheetState()
    // Holds the address from the forgot-password step and starts as an empty string. The state
    // object itself, not its current value, is passed to the resend sheet, which reads whatever
    // onForgetPassSuccess wrote last.
    val email = remember { mutableStateOf("") }
    val signInVerificationOtpSms = rememberSheetState()
    val signInVerificationOtpEmail = rememberSheetState()
    val postVerificationState = rememberSheetState()
    val verificationData = remember { mutableStateOf(AuthSignUpVerificationsData()) }

    val onSignUpAction: () -> Unit = remember(scope, signState, signUpState) {
        {
            scope.launch {
                signState.hide()
                signUpState.show()
            }
        }
    }

    // Hides the sign-in sheet before showing the forgot-password sheet, in one coroutine.
    val onForgetPassWordAction: () -> Unit = remember(scope, signState, forgotPassState) {
        {
            scope.launch {
                signState.hide()
                forgotPassState.show()
            }
        }
    }

    val onOtpSmsVerification: (AuthSignUpVerificationsData) -> Unit = remember(scope, signState, signInVerificationOtpSms) {
        { it ->
            scope.launch {
                // Unlike the sign-up flow, this write happens inside the launched coroutine. It
                // still runs before signState.hide() and signInVerificationOtpSms.show(), so the
                // SMS sheet sees the new data.
                verificationData.value = it
                signState.hide()
                signInVerificationOtpSms.show()
            }
        }
    }

    val onOtpEmailVerification: (AuthSignUpVerificationsData) -> Unit = remember(scope, signState, signInVerificationOtpEmail) {
        { it ->
            scope.launch {
                verificationData.value = it
                signState.hide()
                signInVerificationOtpEmail.show()
            }
        }
    }

    val onOtpLinkVerification: (String) -> Unit = {
    }

    SignInSheet(
        state = signState,
        onSignUpAction = onSignUpAction,
        onForgotPassWordAction = onForgetPassWordAction,
        onOtpSmsVerification = onOtpSmsVerification,
        onOtpEmailVerification = onOtpEmailVerification,
        onOtpLinkVerification = onOtpLinkVerification,
        onSignInSuccess = onSignInSuccess,
        onNavigationBack = onNavigationBack
    )

    // The email is stored first, then the forgot-password sheet is hidden and the resend sheet
    // shown, all in one coroutine. The resend screen therefore already holds the address when it
    // appears.
    val onForgetPassSuccess: (String) -> Unit = remember(scope, forgotPassState, forgotPassResendState) {
        { it ->
            scope.launch {
                email.value = it
                forgotPassState.hide()
                forgotPassResendState.show()
            }
        }
    }

    // onNavigationBack is the same callback given to the sign-in sheet, so going back from the
    // forgot-password sheet behaves as it does from sign-in.
    ForgotPassWordSheet(
        state = forgotPassState,
        onForgotPasswordSuccess = onForgetPassSuccess,
        onNavigationBack = onNavigationBack
    )


    ForgotPassWordResendSheet(state = forgotPassResendState, email = email)

    OpenSMSVerificationSheet(
        state = signInVerificationOtpSms,
        data = verificationData.value,
        onVerificationSuccess = remember(onSignInSuccess, scope, signInVerificationOtpSms) {
            {
                // Successful OTP verification during sign-in reuses onSignInSuccess, which runs
                // before the SMS sheet's hide is launched.
                onSignInSuccess()
                scope.launch { signInVerificationOtpSms.hide() }
            }
        },
        screenTitle = StringResources.getString(context, "title_signup"))

    OpenEmailVerificationSheet(
        state = signInVerificationOtpEmail,
        data = verificationData.value,
        onVerificationSuccess = remember(onSignInSuccess, scope, signInVerificationOtpEmail) {
            {
                // Same order for the email OTP sheet: the success callback runs first, then the
                // hide coroutine is launched.
                onSignInSuccess()
                scope.launch { signInVerificationOtpEmail.hide() }
            }
        },
        screenTitle = StringResources.getString(context, "title_signup"))

    OpenPostVerificationSheet(
        state = postVerificationState,
        onEmailAction = remember(scope, postVerificationState, context) {
            {
                scope.launch { postVerificationState.hide() }
                context.openEmail()
            }
        }

    )

}

// 🔹 Forget Password Flow
@Composable
private fun ForgotPassWordSheet(
    state: SheetState,
    onForgotPasswordSuccess: (String) -> Unit,
    onNavigationBack: () -> Unit
) {
    // Hosts ForgotPassWordSheetContent in BaseBottomSheet, coloured with the theme's
    // bottomSheetColor. The same SheetState is passed both to the sheet and to its content.
    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = LocalAppColors.current.bottomSheetColor,
        content = {
            ForgotPassWordSheetContent(
                state = state,
                onSuccessForgotPassword = onForgotPasswordSuccess,
                onNavigationBack = onNavigationBack
            )
        }
    )
}

// 🔹 Sign Up Sheet
@Composable
private fun OpenSignUpSheet(
    modifier: Modifier = Modifier,
    state: SheetState,
    onSignInAction: () -> Unit,
    onOtpSmsVerification: (AuthSignUpVerificationsData) -> Unit,
    onOtpEmailVerification: (AuthSignUpVerificationsData) -> Unit,
    onOtpLinkVerification: (String) -> Unit,
    onSignUpSuccess: () -> Unit,
    onNavigationBack: () -> Unit
) {
    // Forwards every callback to SignUpScreen unchanged. The navigation between sheets is decided
    // in AuthSignUpScreens, not here.
    BaseBottomSheet(
        state,
        modifier,
        true,
        backgroundColor = LocalAppColors.current.bottomSheetColor,
        content = {
            SignUpScreen(
                state = state,
                onSignInAction = onSignInAction,
                onOtpSmsVerification = onOtpSmsVerification,
                onOtpEmailVerification = onOtpEmailVerification,
                onOtpLinkVerification = onOtpLinkVerification,
                onSignUpSuccess = onSignUpSuccess,
                onNavigationBack = onNavigationBack
            )
        }
    )
}

// 🔹 Sign In Sheet
@Composable
private fun SignInSheet(
    modifier: Modifier = Modifier,
    state: SheetState,
    onSignUpAction: () -> Unit,
    onForgotPassWordAction: () -> Unit,
    onOtpSmsVerification: (AuthSignUpVerificationsData) -> Unit,
    onOtpEmailVerification: (AuthSignUpVerificationsData) -> Unit,
    onOtpLinkVerification: (String) -> Unit,
    onSignInSuccess: () -> Unit,
    onNavigationBack: () -> Unit
) {
    // Forwards the sign-in callbacks and the sheet state to SignInScreen inside a themed
    // BaseBottomSheet. Any switch to sign-up, forgot-password or OTP sheets happens through these
    // callbacks.
    BaseBottomSheet(
        state,
        modifier,
        true,
        backgroundColor = LocalAppColors.current.bottomSheetColor,
        content = {
            SignInScreen(
                onSignUpAction = onSignUpAction,
                onForgotPassWordAction = onForgotPassWordAction,
                onOtpSmsVerification = onOtpSmsVerification,
                onOtpEmailVerification = onOtpEmailVerification,
                onOtpLinkVerification = onOtpLinkVerification,
                onSignInSuccess = onSignInSuccess,
                onNavigationBack = onNavigationBack,
                state = state
            )
        }
    )
}

/**
 * Passes email through as a MutableState<String> rather than a plain String.
 * ForgotPasswordResendScreen reads the latest address written by the forgot-password step.
 */
@Composable
fun ForgotPassWordResendSheet(modifier: Modifier = Modifier, state: SheetState, email: MutableState<String>) {
    BaseBottomSheet(
        state,
        modifier,
        true,
        backgroundColor = LocalAppColors.current.bottomSheetColor,
        content = { ForgotPasswordResendScreen(state = state, email = email) }
    )
}
