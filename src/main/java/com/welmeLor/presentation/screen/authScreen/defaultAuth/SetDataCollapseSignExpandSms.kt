/*
 * Stores sign-up verification data in shared Compose state, then collapses the sign sheet and
 * expands SMS verification.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import ui.sheet.SheetState

suspend fun setDataCollapseSignExpandSms(
    authSignUpVerificationsData: MutableState<AuthSignUpVerificationsData?>,
    data: AuthSignUpVerificationsData,
    signState: SheetState,
    smsVerificationState: SheetState
) {
    // Written first, so a cancelled collapse still leaves this value set.
    authSignUpVerificationsData.value = data
    signState.collapse()
    smsVerificationState.expand()
}
