/*
 * Extension on AuthRepositoryImpl passing the verification PIN request straight to
 * authApiService.sendVerificationPin.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.SendVerificationPinRequest

suspend fun AuthRepositoryImpl.sendVerificationPinCall (requestBody: SendVerificationPinRequest) = authApiService.sendVerificationPin(requestBody)
