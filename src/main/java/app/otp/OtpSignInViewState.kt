/*
 * Holds the OTP sign-in state: a loading flag plus the auth and verification responses, defaulting
 * to false and null. Only data can be reassigned.
 */
package app.otp

import com.welmeLor.data.model.responses.auth.AuthResponse
import state.ViewState
import com.welmeLor.data.model.responses.auth.VerificationResponse

data class OtpSignInViewState(val isLoading: Boolean = false, var data: AuthResponse? = null, val verification: VerificationResponse? = null) :
    ViewState {
    override fun toString(): String {
        return "OtpSignInViewState(isLoading=$isLoading, data=$data, verification=$verification)"
    }
}
