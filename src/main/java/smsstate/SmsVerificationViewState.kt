package smsstate

import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.auth.VerificationResponse
import state.ViewState

/** The sign-up SMS-code sheet's state: the sign-in that follows a right code, a resent code's reply. */
data class SmsVerificationViewState(
    val isShowLoading: Boolean = false,
    var authResponse: AuthResponse? = null,
    var verificationResponse: VerificationResponse? = null
) : ViewState
