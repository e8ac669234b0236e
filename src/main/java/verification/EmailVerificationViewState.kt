package verification

import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.auth.VerificationResponse
import state.ViewState

/** The sign-up e-mail-code sheet's state: the sign-in that follows a right code, a resent code's reply. */
data class EmailVerificationViewState(
    val isLoading: Boolean = false,
    var authResponse: AuthResponse? = null,
    var verificationResponse: VerificationResponse? = null
) : ViewState
