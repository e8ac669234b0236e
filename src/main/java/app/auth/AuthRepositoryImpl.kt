package app.auth

import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.remote.api.AuthApiService
import helpers.FlowBuilders

class AuthRepositoryImpl(
    val authApiService: AuthApiService
) : AuthRepository, FlowBuilders() {

    /**
     * A new OtpSignInCall is built each time the block runs.
     */
    override suspend fun signInWithOtp(otpSignInRequest: OtpSignInRequest) = flow(
        block = { OtpSignInCall(this, otpSignInRequest).invoke() }
    )
}
