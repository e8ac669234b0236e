/*
 * Declares the Retrofit authentication endpoints: login by credential header or social token,
 * registration, verification pins, password restore, a one-time-password flow, logout, and lookups
 * of cities and GDPR text. Most calls return Response<T>, so HTTP errors arrive as a status to
 * check. getCities and signOut return bare bodies and throw HttpException on a non-2xx reply.
 * Relative paths resolve against the Retrofit base URL.
 */
package com.welmeLor.data.remote.api

import com.welmeLor.data.model.requests.auth.AuthSignUpRequest
import com.welmeLor.data.model.requests.auth.OtpSignInRequest
import com.welmeLor.data.model.requests.auth.SendVerificationPinRequest
import com.welmeLor.data.model.requests.auth.SendVerificationRequest
import com.welmeLor.data.model.requests.auth.SocialRequest
import com.welmeLor.data.model.requests.profile.password.RestorePasswordRequest
import com.welmeLor.data.model.responses._base.BaseResponse
import com.welmeLor.data.model.responses.auth.AuthResponse
import com.welmeLor.data.model.responses.auth.VerificationResponse
import com.welmeLor.data.model.responses.cities.CitiesResponse
import com.welmeLor.data.model.responses.gdpr.GdprResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApiService : TokenApiService {

    @GET("v3/auth/gdpr")
    suspend fun getGDpr() : Response<GdprResponse>

    @POST("v3/auth/login")
    suspend fun signIn(
        @Header("Authorization") credential: String
    ): Response<AuthResponse>

    @POST("v3/auth/register")
    suspend fun signUp(
        @Body body: AuthSignUpRequest
    ) : Response<AuthResponse>

    /**
     * Posts the same AuthSignUpRequest as signUp, only to the v4 OTP path.
     */
    @POST("v4/otp/auth/register")
    suspend fun signUpOtp(
        @Body body: AuthSignUpRequest
    ) : Response<AuthResponse>

    @GET("v3/cities")
    suspend fun getCities() : CitiesResponse

    @POST("v3/auth/valid_verification")
    suspend fun sendVerificationPin(
        @Body body: SendVerificationPinRequest
    ) : Response<AuthResponse>

    @POST("v3/auth/forgot-password")
    suspend fun restorePassword(
        @Body body: RestorePasswordRequest
    ) : Response<BaseResponse>

    @POST("v3/auth/login/facebook")
    suspend fun signInWithFb(
        @Body socialRequest: SocialRequest
    ) : Response<AuthResponse>

    @POST("v3/auth/login/google")
    suspend fun signInWithGoogle(
        @Body socialRequest: SocialRequest
    ) : Response<AuthResponse>

    @POST("v3/auth/send_verification")
    suspend fun sendVerification(
        @Body body: SendVerificationRequest
    ) : Response<VerificationResponse>

    /**
     * Untyped List<Any> body; a non-2xx reply throws instead of returning a status.
     */
    @POST("v2/logs/logout")
    suspend fun signOut(): List<Any>

    /**
     * otpSignIn and confirmOtpSignIn share OtpSignInRequest; only the path tells the two steps
     * apart.
     */
    @POST("v4/otp/auth/sendOtp")
    suspend fun otpSignIn(
        @Body request: OtpSignInRequest
    ): Response<AuthResponse>

    @POST("v4/otp/auth/confirmOtp")
    suspend fun confirmOtpSignIn(
        @Body request: OtpSignInRequest
    ): Response<AuthResponse>
}
