package com.welmeLor.presentation.screen.authScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.welmeLor.presentation.screen.authScreen.defaultAuth.AuthSignInScreens
import com.welmeLor.presentation.screen.authScreen.defaultAuth.AuthSignUpScreens
import com.welmeLor.presentation.screen.authScreen.otpAuth.OtpAuthSignInScreens
import kotlinx.coroutines.launch
import ui.sheet.SheetValue
import state.rememberSheetState as rememberCollapsibleState

/**
 * Orchestrates the transition between Sign-In, Sign-Up, and OTP Sign-In screens.
 * The sign-in and sign-up success flags start the matching sheet transitions.
 */
@Composable
fun PrepareAuthScreens(
    signInSuccess: Boolean,
    signUpSuccess: Boolean,
    onSignInSuccess: () -> Unit,
    onSignUpSuccess: () -> Unit,
    onSignUpSuccessAutoLogin: () -> Unit,
    isOtp: Boolean,
    onNavigationBack: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // One state per sheet, kept across recompositions; the success effects and the rendered
    // screens drive the same instances.
    val signInScreenState = rememberCollapsibleState()
    val signUpScreenState = rememberCollapsibleState()
    val otpSignInScreenState = rememberCollapsibleState()

    // 1. Monitor Navigation Back
    // Triggered when any collapsible sheet is collapsing.
    if (otpSignInScreenState.animationPhase == SheetValue.Collapsing ||
        signInScreenState.animationPhase == SheetValue.Collapsing ||
        signUpScreenState.animationPhase == SheetValue.Collapsing
    )
        // This block only enters composition while a sheet's phase reads Collapsing, so the effect
        // runs once per collapse rather than on every recomposition.
        LaunchedEffect(Unit) { onNavigationBack() }


    // 2. Trigger Sign-In Success Transition
    if (signInSuccess)
        // This block only enters composition while the flag is true, so the effect runs once each
        // time the flag turns true and is cancelled when it turns false.
        LaunchedEffect(key1 = signInSuccess) {
            // Launching into the remembered scope lets the transition keep running after the
            // effect is cancelled.
            coroutineScope.launch {
                if (isOtp)
                    otpSignInScreenState.expand()
                else {
                    // Close sign-up, then open sign-in
                    signUpScreenState.collapse()
                    signInScreenState.expand()
                }
            }
        }


    // 3. Trigger Sign-Up Success Transition
    if (signUpSuccess)
        LaunchedEffect(key1 = signUpSuccess) {
            coroutineScope.launch {
                if (isOtp)
                    otpSignInScreenState.expand()
                else {
                    // Open sign-up, then close sign-in
                    signUpScreenState.expand()
                    signInScreenState.collapse()
                }
            }
        }

    // 4. Render Appropriate Screens based on auth type
    if (isOtp)
        OtpAuthSignInScreens(
            otpSignInState = otpSignInScreenState,
            onOtpSignInSuccess = onSignInSuccess,
            onNavigationBack = onNavigationBack,
        )
    else {
        // Both screens get both states so each can open or close the other.
        AuthSignInScreens(
            signState = signInScreenState,
            signUpState = signUpScreenState,
            onSignInSuccess = onSignInSuccess,
            onNavigationBack = onNavigationBack,
        )
        AuthSignUpScreens(
            signState = signInScreenState,
            signUpState = signUpScreenState,
            onSignUpSuccess = onSignUpSuccess,
            onSignUpSuccessAutoLogin = onSignUpSuccessAutoLogin,
            onNavigationBack = onNavigationBack,
        )
    }
}
