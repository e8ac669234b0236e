/*
 * Hosts the email and phone OTP sign-in verification screens inside bottom sheets, and both
 * functions take the same parameters. The caller supplies the SheetState, the selected Country and
 * three callbacks. Each function passes these straight to BaseBottomSheet and the inner screen,
 * adding only the theme's sheet background. No state is kept or changed here.
 */
package com.welmeLor.presentation.screen.authScreen.otpAuth.otpVerificationScreens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalAppColors
import ui.sheet.SheetState
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.email.OtpEmailVerificationScreen
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.verification.phone.OtpPhoneVerificationScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet

/**
 * onVerificationSuccess receives a Country supplied by the inner screen, while onOtpSignInSuccess
 * takes no arguments.
 */
@Composable
fun OpenOtpEmailVerificationSheet(
    modifier: Modifier = Modifier,
    state: SheetState,
    country: Country,
    onOtpSignInSuccess: () -> Unit,
    onVerificationSuccess: (country: Country) -> Unit,
    onNavigationBack: () -> Unit,
) {
    BaseBottomSheet(
        state,
        modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackgroundColor,
        content = {
            OtpEmailVerificationScreen(
                sheetState = state,
                country = country,
                onOtpSignInSuccess = onOtpSignInSuccess,
                onVerificationSuccess = onVerificationSuccess,
                onNavigationBack = onNavigationBack
            )
        }
    )
}

@Composable
fun OpenOtpPhoneVerificationSheet(
    modifier: Modifier = Modifier,
    state: SheetState,
    country: Country,
    onOtpSignInSuccess: () -> Unit,
    onVerificationSuccess: (country: Country) -> Unit,
    onNavigationBack: () -> Unit,
) {
    // This has the same wiring as the email sheet, and only the inner screen differs. A change to
    // one function's parameters usually needs the same change in the other.
    BaseBottomSheet(
        state,
        modifier,
        true,
        backgroundColor = LocalAppColors.current.sheetBackgroundColor,
        content = {
            OtpPhoneVerificationScreen(
                sheetState = state,
                country = country,
                onOtpSignInSuccess = onOtpSignInSuccess,
                onVerificationSuccess = onVerificationSuccess,
                onNavigationBack = onNavigationBack
            )
        }
    )
}
