/*
 * Extension on AuthRepositoryImpl that forwards the OTP confirmation request to authApiService.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.OtpSignInRequest

suspend fun AuthRepositoryImpl.confirmOtpSignInCall (requestBody: OtpSignInRequest) =
    authApiService.confirmOtpSignIn(requestBody)
