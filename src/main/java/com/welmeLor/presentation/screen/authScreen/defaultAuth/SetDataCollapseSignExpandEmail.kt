/*
 * Stores sign-up verification data in shared Compose state, then swaps the sign sheet for the
 * email verification sheet.
 */
package com.welmeLor.presentation.screen.authScreen.defaultAuth

import androidx.compose.runtime.MutableState
import com.welmeLor.data.model.requests.auth.AuthSignUpVerificationsData
import ui.sheet.SheetState

suspend fun setDataCollapseSignExpandEmail(
    authSignUpVerificationsData: MutableState<AuthSignUpVerificationsData?>,
    data: AuthSignUpVerificationsData,
    signState: SheetState,
    emailVerificationState: SheetState
) {
    // Assigned before any suspension, so the value stays set even if collapsing is cancelled.
    authSignUpVerificationsData.value = data
    signState.collapse()
    emailVerificationState.expand()
}
