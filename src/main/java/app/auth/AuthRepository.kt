/*
 * Declares the suspend calls for password, social and OTP sign-in, sign-up, verification, password
 * restore and the GDPR text. Each returns a Flow of Resource wrapping its typed response, so a
 * caller collects the flow to learn the call's outcome. ViewModelModule.getAuthRepository builds
 * the implementation from the session API service alone.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.requests.auth.SendVerificationPinRequest
import com.welmeLor.data.model.requests.auth.SendVerificationRequest
import com.welmeLor.data.model.requests.auth.SocialRequest
import com.welmeLor.data.model.requests.profile.password.RestorePasswordRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.auth.VerificationResponse
import com.welmeLor.data.model.responses.gdpr.GdprResponse
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** Sign-in, sign-up and verification (implemented by [AuthRepositoryImpl]). */
interface AuthRepository {
    /** [data] is the Authorization header value (Basic credentials). */
    suspend fun signIn(data: String): Flow<Resource<AuthResponse>>
    /**
     * The plain sign-up takes the same AuthSignUpRequest as signUpOtp below, so the caller's
     * choice of method, not the request type, picks the flow.
     */
    suspend fun signUp(data: AuthSignUpRequest): Flow<Resource<AuthResponse>>
    /** OTP sign-up (v4/otp/auth/register): the customer whose code was confirmed, signed in at once. */
    suspend fun signUpOtp(data: AuthSignUpRequest): Flow<Resource<AuthResponse>>
    /**
     * Google and Facebook sign-in share the SocialRequest type and both answer an AuthResponse, as
     * a password sign-in does.
     */
    suspend fun signInWithGoogle(data: SocialRequest): Flow<Resource<AuthResponse>>
    suspend fun signInWithFacebook(data: SocialRequest): Flow<Resource<AuthResponse>>
    /**
     * Answers a VerificationResponse, while sendVerificationPin below answers an AuthResponse, so
     * confirming the pin is the step that yields auth data.
     */
    suspend fun sendVerification(data: SendVerificationRequest): Flow<Resource<VerificationResponse>>
    suspend fun sendVerificationPin(data: SendVerificationPinRequest): Flow<Resource<AuthResponse>>
    /**
     * Restoring a password answers only a BaseResponse and returns no auth data.
     */
    suspend fun restorePassword(data: RestorePasswordRequest): Flow<Resource<BaseResponse>>
    suspend fun getGdpr(): Flow<Resource<GdprResponse>>
    /**
     * signInWithOtp and confirmOtpSignIn take the same OtpSignInRequest type and both answer an
     * AuthResponse.
     */
    suspend fun signInWithOtp(otpSignInRequest: OtpSignInRequest): Flow<Resource<AuthResponse>>
    suspend fun confirmOtpSignIn(otpSignInRequest: OtpSignInRequest): Flow<Resource<AuthResponse>>
}
