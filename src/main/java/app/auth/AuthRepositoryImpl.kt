/*
 * Exposes each authentication operation as a flow from the inherited FlowBuilders.flow helper, so
 * callers collect results instead of calling the API service directly. Every method hands the
 * builder a block that runs one call with the caller's request, and getGdpr takes no input.
 * signUpOtp alone routes through SignUpOtpLambda, which reads authApiService from this repository.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.requests.auth.SendVerificationPinRequest
import com.welmeLor.data.model.requests.auth.SendVerificationRequest
import com.welmeLor.data.model.requests.auth.SocialRequest
import com.welmeLor.data.model.requests.profile.password.RestorePasswordRequest
import com.welmeLor.data.remote.api.AuthApiService
import helpers.FlowBuilders

/**
 * authApiService stays public because SignUpOtpLambda reads it through the repository reference.
 */
class AuthRepositoryImpl(
    val authApiService: AuthApiService
) : AuthRepository, FlowBuilders() {

    /**
     * Named block argument here, while the other methods use the trailing lambda form.
     */
    override suspend fun signInWithOtp(otpSignInRequest: OtpSignInRequest) = flow(
        block = { otpSignInCall(otpSignInRequest) }
    )

    override suspend fun confirmOtpSignIn(otpSignInRequest: OtpSignInRequest) =
        flow { confirmOtpSignInCall(otpSignInRequest) }

    override suspend fun signIn(data: String) = flow { signInCall(data) }

    override suspend fun signUp(data: AuthSignUpRequest) = flow { signUpCall(data) }

    /**
     * The block passes the receiver `this` into the lambda, and invoking it performs
     * authApiService.signUpOtp inside this flow.
     */
    override suspend fun signUpOtp(data: AuthSignUpRequest) = flow { SignUpOtpLambda(this, data)() }

    override suspend fun signInWithGoogle(data: SocialRequest) = flow { signInWithGoogleCall(data) }

    override suspend fun signInWithFacebook(data: SocialRequest) = flow { signInWithFacebookCall(data) }

    override suspend fun sendVerification(data: SendVerificationRequest) = flow { sendVerificationCall(data) }

    override suspend fun sendVerificationPin(data: SendVerificationPinRequest) = flow { sendVerificationPinCall(data) }

    override suspend fun restorePassword(data: RestorePasswordRequest) = flow { restorePasswordCall(data) }

    override suspend fun getGdpr() = flow { getGdprCall() }
}
