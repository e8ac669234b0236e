/*
 * Holds the OTP sign-up state: a loading flag plus the auth and GDPR responses, defaulting to
 * false and null. data and gdprResponse can be reassigned.
 */
package app.otp

import com.welmeLor.data.model.responses.auth.AuthResponse
import state.ViewState
import com.welmeLor.data.model.responses.gdpr.GdprResponse

data class OtpSignUpViewState(val isLoading: Boolean = false, var data: AuthResponse? = null, var gdprResponse: GdprResponse? = null) :
    ViewState {
    override fun toString(): String {
        return "OtpSignUpViewState(isLoading=$isLoading, data=$data, gdprResponse=$gdprResponse)"
    }
}
