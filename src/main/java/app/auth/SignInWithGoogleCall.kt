/*
 * Extension on AuthRepositoryImpl passing the social request to authApiService.signInWithGoogle
 * unchanged.
 */
package app.auth

import com.welmeLor.data.model.requests.auth.SocialRequest

suspend fun AuthRepositoryImpl.signInWithGoogleCall(socialRequest: SocialRequest) = authApiService.signInWithGoogle(socialRequest)
