/*
 * Extension on AuthRepositoryImpl forwarding the sign-up request to authApiService.signUp
 * unchanged.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.AuthSignUpRequest

suspend fun AuthRepositoryImpl.signUpCall(requestBody: AuthSignUpRequest) = authApiService.signUp(requestBody)
