/*
 * Extension on AuthRepositoryImpl passing the OTP sign-in request to authApiService.otpSignIn.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.OtpSignInRequest

suspend fun AuthRepositoryImpl.otpSignInCall (requestBody: OtpSignInRequest) = authApiService.otpSignIn(requestBody)
