/*
 * Extension on AuthRepositoryImpl sending the verification request through authApiService and
 * returning its result.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.SendVerificationRequest

suspend fun AuthRepositoryImpl.sendVerificationCall (requestBody: SendVerificationRequest) = authApiService.sendVerification(requestBody)
