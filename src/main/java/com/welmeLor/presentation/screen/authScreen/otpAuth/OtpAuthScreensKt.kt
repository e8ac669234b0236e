/*
 * Connects five OTP bottom sheets: sign-in, e-mail entry, sign-up, phone verification and e-mail
 * verification. The entry composable creates one sheet state for each sheet, except the sign-in
 * state, which the caller passes in. It also creates one country state that several sheets share.
 * Each sheet gets callbacks built by the private forward helpers, which store the chosen country
 * where relevant and launch a coroutine that expands the next sheet and collapses the current one.
 * The sign-up and both verification sheets read the shared country when they recompose.
 */
package com.welmeLor.presentation.screen.authScreen.otpAuth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import state.rememberSheetState
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.authScreen.otpAuth.otpVerificationScreens.OpenOtpEmailVerificationSheet
import com.welmeLor.presentation.screen.authScreen.otpAuth.otpVerificationScreens.OpenOtpPhoneVerificationSheet
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.OtpSignInScreen
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn.email.OtpEmailScreen
import com.welmeLor.presentation.screen.sheet.auth.otpAuth.signUp.OtpSignUpScreen
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.AppColors
import ui.sheet.SheetState

/**
 * The caller owns otpSignInState and opens the flow by expanding it. All other sheet states are
 * created and remembered here, so they reset when this composable leaves composition.
 */
@Composable
fun OtpAuthSignInScreens(
    otpSignInState: SheetState,
    onOtpSignInSuccess: () -> Unit,
    onNavigationBack:() -> Unit,

    ) {
    // Every expand and collapse in the helpers runs in coroutines launched from this scope, which
    // is tied to this composable's lifetime in composition.
    val scope = rememberCoroutineScope()



    val otpPhoneVerificationState = rememberSheetState()
    val otpEmailVerificationState = rememberSheetState()

    val otpEmailState = rememberSheetState()

    val otpSignUpState = rememberSheetState()

    // Starts as a default Country() until a sign-in, e-mail or verification callback assigns one.
    // The sign-up sheet and both verification sheets read it.
    val selectedCountry = remember { mutableStateOf(Country()) }

    // Picking a country here opens phone or e-mail verification. The social success callback ends
    // the flow and closes this sheet.
    OpenOtpSignIn(
        state = otpSignInState,
        onOtpSignInVerification = forwardPhoneCountrySelected(
            selectedCountry,
            scope,
            otpPhoneVerificationState,
            otpEmailVerificationState,
            otpSignInState
        ),
        onOtpSignInSocialSuccess = forwardSignInSuccessLaunch(
            otpSignInState,
            scope,
            onOtpSignInSuccess
        ),
        onOtpEmail = forwardEmailVerificationStart(
            scope, otpEmailState, otpSignInState
        ),
        onNavigationBack = onNavigationBack
    )

    // The e-mail entry sheet always moves on to e-mail verification, whatever kind of country is
    // chosen.
    OpenOtpEmailSheet(
        state = otpEmailState,
        onOtpSignInVerification = forwardEmailCountrySelected(
            selectedCountry,
            scope,
            otpEmailVerificationState,
            otpEmailState
        ),
        onOtpSignInSuccess = onOtpSignInSuccess,
        onNavigationBack = onNavigationBack
    )

    // The sign-up sheet returns to either the e-mail sheet or the sign-in sheet, depending on the
    // Boolean it reports.
    OpenOtpSignUp(
        state = otpSignUpState,
        country = selectedCountry.value,
        onOtpSignUpSuccess = onOtpSignInSuccess,
        onOtpSignInOpen = forwardEmailStateChange(
            scope,
            otpSignUpState,
            otpEmailState,
            otpSignInState
        ),
        onNavigationBack = onNavigationBack
    )


    // Both verification sheets get the same two outcomes: sign-in success closes the flow, and
    // verification success opens sign-up with the verified country.
    OpenOtpPhoneVerificationSheet(
        state = otpPhoneVerificationState,
        country = selectedCountry.value,
        onOtpSignInSuccess = forwardVerificationSuccess(
            onNavigationBack,
            onOtpSignInSuccess,
            scope,
            otpPhoneVerificationState
        ),
        onVerificationSuccess = forwardSignUpCountrySelected(
            selectedCountry,
            scope,
            otpSignUpState,
            otpPhoneVerificationState,
            onNavigationBack
        ),
        onNavigationBack =
            onNavigationBack
    )

    OpenOtpEmailVerificationSheet(
        state = otpEmailVerificationState,
        country = selectedCountry.value,
        onOtpSignInSuccess = forwardVerificationSuccess(
            onNavigationBack,
            onOtpSignInSuccess,
            scope,
            otpEmailVerificationState
        ),
        onVerificationSuccess = forwardSignUpCountrySelected(
            selectedCountry,
            scope,
            otpSignUpState,
            otpEmailVerificationState,
            onNavigationBack
        ),
        onNavigationBack = onNavigationBack
    )

}

private fun forwardPhoneCountrySelected(
    selectedCountry: MutableState<Country>,
    scope: CoroutineScope,
    otpPhoneVerificationState: SheetState,
    otpEmailVerificationState: SheetState,
    otpSignInState: SheetState
): (Country) -> Unit = { country ->
    selectedCountry.value = country
    scope.launch {
        // Any country for which isPhoneType() is false goes to the e-mail verification sheet.
        if (country.isPhoneType()) {
            otpPhoneVerificationState.expand()
        } else {
            otpEmailVerificationState.expand()
        }
        // Inside one coroutine the collapse starts only after expand returns, so the next sheet is
        // opening before the current one closes.
        otpSignInState.collapse()
    }
}

/**
 * The caller's success callback runs at once. Collapsing the sign-in sheet is only launched, so it
 * finishes later.
 */
private fun forwardSignInSuccessLaunch(
    otpSignInState: SheetState,
    scope: CoroutineScope,
    onOtpSignInSuccess: () -> Unit
): () -> Unit = {
    onOtpSignInSuccess()
    scope.launch { otpSignInState.collapse() }
}

// Closes the sign-up sheet and reopens either the e-mail sheet or the sign-in sheet
private fun forwardEmailStateChange(
    scope: CoroutineScope,
    otpSignUpState: SheetState,
    otpEmailState: SheetState,
    otpSignInState: SheetState
): (Boolean) -> Unit = { isEmail ->
    scope.launch {
        // Unlike the other helpers, this one collapses the current sheet first and then expands
        // the target.
        otpSignUpState.collapse()
        if (isEmail) otpEmailState.expand()
        else otpSignInState.expand()
    }
}

/**
 * The country is assigned before the coroutine starts, so the sign-up sheet recomposes with it.
 * onOtpNavigationBack also runs at once, before any sheet moves.
 */
private fun forwardSignUpCountrySelected(
    selectedCountry: MutableState<Country>,
    scope: CoroutineScope,
    otpSignUpState: SheetState,
    verificationState: SheetState,
    onOtpNavigationBack: () -> Unit
): (Country) -> Unit = { country ->
    selectedCountry.value = country
    onOtpNavigationBack()
    scope.launch {
        otpSignUpState.expand()
        verificationState.collapse()
    }
}

/**
 * This is the same pattern as the phone path, but it has no phone/e-mail branch and always targets
 * e-mail verification.
 */
private fun forwardEmailCountrySelected(
    selectedCountry: MutableState<Country>,
    scope: CoroutineScope,
    otpEmailVerificationState: SheetState,
    otpEmailState: SheetState
): (Country) -> Unit = { country ->
    selectedCountry.value = country
    scope.launch {
        otpEmailVerificationState.expand()
        otpEmailState.collapse()
    }
}

private fun forwardEmailVerificationStart(
    scope: CoroutineScope,
    otpEmailState: SheetState,
    otpSignInState: SheetState
): () -> Unit = {
    scope.launch {
        otpEmailState.expand()
        otpSignInState.collapse()
    }
}

/**
 * The order is fixed: navigation back, then the success callback, then a launched collapse of the
 * given verification sheet.
 */
private fun forwardVerificationSuccess(
    onNavigationBack: () -> Unit,
    onOtpSignInSuccess: () -> Unit,
    scope: CoroutineScope,
    verificationState: SheetState
): () -> Unit = {
    onNavigationBack()
    onOtpSignInSuccess()
    scope.launch { verificationState.collapse() }
}

@Composable
private fun OpenOtpSignIn(
    state: SheetState,
    onOtpSignInVerification: (Country) -> Unit,
    onOtpSignInSocialSuccess: () -> Unit,
    onOtpEmail: () -> Unit,
    onNavigationBack:() -> Unit,

    ) {
    // The background brush is rebuilt on every recomposition from the current LocalBrush value, so
    // it follows changes to that composition local.
    val BG_COLOR = AppColors.toBrush(AppColors.LocalBrush.current)

    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = BG_COLOR
    ) {
        OtpSignInScreen(
            sheetState = state,
            onOtpSignInVerification = onOtpSignInVerification,
            onOtpSignInSocialSuccess = onOtpSignInSocialSuccess,

            onOtpEmail = onOtpEmail,
            onNavigationBack = onNavigationBack

        )
    }
}

@Composable
private fun OpenOtpEmailSheet(
    state: SheetState,
    onOtpSignInVerification: (Country) -> Unit,
    onOtpSignInSuccess: () -> Unit,
    onNavigationBack:() -> Unit,

    ) {
    // Uses the same background handling as the sign-in sheet.
    val BG_COLOR = AppColors.toBrush(AppColors.LocalBrush.current)

    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = BG_COLOR
    ) {
        OtpEmailScreen(
            state = state,
            onOtpSignInVerification = onOtpSignInVerification,
            onOtpSignInSuccess = onOtpSignInSuccess,
            onNavigationBack = onNavigationBack

        )
    }
}

@Composable
private fun OpenOtpSignUp(
    state: SheetState,
    country: Country,
    onOtpSignUpSuccess: () -> Unit,
    onOtpSignInOpen: (Boolean) -> Unit,
    onNavigationBack:() -> Unit,

    ) {
    // Here country is the shared selected country, passed by value, so the sign-up screen
    // recomposes when it changes.
    val BG_COLOR = AppColors.toBrush(AppColors.LocalBrush.current)

    BaseBottomSheet(
        state,
        Modifier,
        true,
        backgroundColor = BG_COLOR
    ) {
        OtpSignUpScreen(
            isEmail = country.copy().isEmailType(),
            country = country,
            state = state,
            onOtpSignUpSuccess = onOtpSignUpSuccess,
            onOtpSignInOpen = onOtpSignInOpen,
            onNavigationBack = onNavigationBack

        )
    }
}
